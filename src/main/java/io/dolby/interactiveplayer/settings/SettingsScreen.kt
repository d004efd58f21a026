/*
 * Settings page for either the global preferences or one stream's, depending on whether
 * SettingsViewModel found stream arguments; that choice also picks the title. Each row reads a
 * StateFlow from the view model and writes back through an update function, and it shows the new
 * value only once the store emits it. Switch rows flip on tap, while choice rows open a dialog of
 * options. SettingRow draws every row as a title, the current value and an optional footer.
 */
package io.dolby.interactiveplayer.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.rts.ui.TopAppBar
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiviewLayout
import io.dolby.rtscomponentkit.data.multistream.prefs.StreamSortOrder
import io.dolby.rtsviewer.uikit.text.Text

@Composable
fun SettingsScreen(onBackClick: () -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {
    val showSourceLabels by viewModel.showSourceLabels.collectAsStateWithLifecycle()
    val multiviewLayout by viewModel.multiviewLayout.collectAsStateWithLifecycle()
    val streamSortOrder by viewModel.streamSortOrder.collectAsStateWithLifecycle()
    val audioSelection by viewModel.audioSelection.collectAsStateWithLifecycle()
    val audioSelectionChoices by viewModel.audioSelectionChoices.collectAsStateWithLifecycle()
    val showDebugOptions by viewModel.showDebugOptions.collectAsStateWithLifecycle()

    Column(Modifier.verticalScroll(rememberScrollState())) {
        TopAppBar(
            title = stringResource(
                if (viewModel.streamingData == null) R.string.global_settings_screen_name else R.string.stream_settings_screen_name
            ),
            onBack = onBackClick
        )
        // Passed as function references, which works because each update function takes one
        // argument and returns Unit.
        SwitchRow(R.string.settings_show_source_labels, showSourceLabels, viewModel::updateShowSourceLabels)
        ChoiceRow(
            R.string.settings_multiview_layout, R.string.settings_multiview_layout_footer,
            multiviewLayout, MultiviewLayout.values().toList(), { it.name }, viewModel::updateMultiviewLayout
        )
        ChoiceRow(
            R.string.settings_stream_sort_order, R.string.settings_stream_sort_order_footer,
            streamSortOrder, StreamSortOrder.values().toList(), { it.name }, viewModel::updateStreamSortOrder
        )
        // Options come from the view model's audio choices, which grow as audio sources appear;
        // labels use each selection's value rather than an enum name.
        ChoiceRow(
            R.string.settings_audio_selection, R.string.settings_audio_selection_footer,
            audioSelection, audioSelectionChoices, { it.value }, viewModel::updateAudioSelection
        )
        SwitchRow(R.string.settings_show_debug_options, showDebugOptions, viewModel::updateShowDebugOptions)
    }
}

/**
 * Shows localized true or false text instead of a switch, and a tap sends the negation of the last
 * shown value, so a row showing true sends false. It has no footer.
 */
@Composable
private fun SwitchRow(@StringRes title: Int, value: Boolean, onChange: (Boolean) -> Unit) {
    SettingRow(title, stringResource(if (value) R.string.settings_value_true else R.string.settings_value_false), null) {
        onChange(!value)
    }
}

/**
 * Generic over the choice type. label turns both the current value and each option into text, so
 * in enum rows MultiviewLayout.List shows as "List".
 */
@Composable
private fun <T> ChoiceRow(
    @StringRes title: Int,
    @StringRes footer: Int,
    value: T,
    choices: List<T>,
    label: (T) -> String,
    onChoose: (T) -> Unit
) {
    // Each row keeps its own flag with plain remember, so an open dialog closes if the row leaves
    // composition or the activity is recreated.
    var open by remember { mutableStateOf(false) }
    SettingRow(title, label(value), footer) { open = true }
    if (open) {
        // buttons is empty, so the dialog has no buttons. It closes on a choice, a back press or
        // an outside tap, and the last two change nothing.
        AlertDialog(
            onDismissRequest = { open = false },
            title = { Text(stringResource(title)) },
            text = {
                Column {
                    // Options are listed in the given order, and the current value is not marked
                    // among them.
                    choices.forEach { choice ->
                        Text(
                            label(choice),
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    open = false
                                    onChoose(choice)
                                }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            },
            buttons = {}
        )
    }
}

/**
 * The whole column is clickable, and clickable comes before padding so the padded area responds
 * too; a null footer adds no third line.
 */
@Composable
private fun SettingRow(@StringRes title: Int, value: String, @StringRes footer: Int?, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(stringResource(title))
        Text(value, style = MaterialTheme.typography.body2)
        footer?.let { Text(stringResource(it), style = MaterialTheme.typography.caption) }
    }
}
