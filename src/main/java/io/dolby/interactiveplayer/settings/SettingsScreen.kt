package io.dolby.interactiveplayer.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.rts.ui.TopAppBar

@Composable
fun SettingsScreen(onBackClick: () -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {
    TopAppBar(
        title = stringResource(
            if (viewModel.streamingData == null) R.string.global_settings_screen_name else R.string.stream_settings_screen_name
        ),
        onBack = onBackClick
    )
}
