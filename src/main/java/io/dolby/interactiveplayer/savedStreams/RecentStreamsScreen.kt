package io.dolby.interactiveplayer.savedStreams

import androidx.compose.runtime.Composable
import io.dolby.interactiveplayer.rts.ui.TopActionBar
import io.dolby.rtscomponentkit.domain.StreamingData

@Composable
fun RecentStreamsScreen(
    onAddStreamClick: () -> Unit,
    onStreamingStart: (StreamingData) -> Unit,
    onSavedStreamClick: () -> Unit,
    onGlobalSettingsClick: () -> Unit
) {
    TopActionBar(onActionClick = onGlobalSettingsClick)
}
