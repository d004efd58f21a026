package io.dolby.interactiveplayer.detailInput

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import io.dolby.interactiveplayer.rts.ui.TopActionBar
import io.dolby.rtscomponentkit.domain.StreamingData

@Composable
fun DetailInputScreen(
    onStreamingStart: (StreamingData) -> Unit,
    onGlobalSettingsClick: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: DetailInputViewModel = hiltViewModel()
) {
    TopActionBar(onActionClick = onGlobalSettingsClick)
}
