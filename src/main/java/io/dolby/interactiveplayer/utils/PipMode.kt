/*
 * Links Compose to the activity's picture-in-picture support: one effect enters the mode when the
 * user leaves the app, and the other tracks whether the activity is in it. Outside a
 * ComponentActivity the first does nothing and the second reports false. Both remove their
 * listeners when they leave composition.
 */
package io.dolby.interactiveplayer.utils

import android.app.PictureInPictureParams
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer

/**
 * While [enabled], the activity enters picture-in-picture when the user leaves it.
 */
@Composable
fun EnablePipMode(enabled: Boolean) {
    val activity = LocalActivity.current as? ComponentActivity ?: return
    // Keyed on enabled, so a change removes the old listener and adds one that captures the new
    // value.
    DisposableEffect(activity, enabled) {
        val listener = Runnable {
            if (enabled) activity.enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
        activity.addOnUserLeaveHintListener(listener)
        onDispose { activity.removeOnUserLeaveHintListener(listener) }
    }
}

@Composable
fun rememberIsInPipMode(): Boolean {
    val activity = LocalActivity.current as? ComponentActivity ?: return false
    // Starts from the activity's current mode, so the first frame is correct before any change
    // arrives.
    var inPipMode by remember(activity) { mutableStateOf(activity.isInPictureInPictureMode) }
    DisposableEffect(activity) {
        val listener = Consumer<PictureInPictureModeChangedInfo> { inPipMode = it.isInPictureInPictureMode }
        activity.addOnPictureInPictureModeChangedListener(listener)
        onDispose { activity.removeOnPictureInPictureModeChangedListener(listener) }
    }
    return inPipMode
}
