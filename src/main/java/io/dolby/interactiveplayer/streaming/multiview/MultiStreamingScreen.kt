package io.dolby.interactiveplayer.streaming.multiview

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import io.dolby.interactiveplayer.navigation.AppViewModel

@Composable
fun MultiStreamingScreen(
    appViewModel: AppViewModel,
    onExitStreaming: () -> Unit,
    onSingleViewClick: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: MultiStreamingViewModel = hiltViewModel()
) {
}

@Composable
fun SingleStreamingScreen(
    appViewModel: AppViewModel,
    onExitStreaming: () -> Unit,
    onSettingsClick: () -> Unit,
    viewModel: MultiStreamingViewModel = hiltViewModel()
) {
}
