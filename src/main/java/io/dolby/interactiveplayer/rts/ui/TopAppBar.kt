/*
 * Wraps the Material top app bar with a back arrow and an optional trailing action, and hides the
 * whole bar in picture-in-picture mode.
 */
package io.dolby.interactiveplayer.rts.ui

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.utils.rememberIsInPipMode
import io.dolby.rtsviewer.uikit.text.Text
import io.dolby.uikit.R as UikitR

@Composable
fun TopAppBar(
    title: String,
    onBack: () -> Unit,
    @DrawableRes actionIcon: Int? = null,
    onAction: (() -> Unit)? = null
) {
    // In PiP mode nothing is emitted, so the bar takes no layout space.
    if (!rememberIsInPipMode()) {
        // This call resolves to the Material overload, not to this function, because title is
        // passed as a composable lambda.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = null
                    )
                }
            },
            actions = {
                if (onAction != null) {
                    // Only onAction controls whether the action appears; an actionIcon without
                    // onAction shows nothing, and a null actionIcon falls back to the settings
                    // drawable.
                    IconButton(onClick = onAction) {
                        Icon(
                            painter = painterResource(id = actionIcon ?: UikitR.drawable.ic_settings),
                            contentDescription = null
                        )
                    }
                }
            }
        )
    }
}
