package io.dolby.interactiveplayer.savedStreams

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.domain.StreamingData

@Composable
fun SavedStreamScreen(
    onSavedStreamClick: (StreamingData) -> Unit,
    onBackClick: () -> Unit
) {
}

@Composable
fun DismissibleRecentStream(
    viewModel: SavedStreamViewModel,
    stream: StreamDetail,
    onClick: (Context) -> Unit,
    modifier: Modifier = Modifier
) {
}
