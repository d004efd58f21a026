/*
 * Collects a stream's connection details and playback options in a form. On Play, it packs them
 * into a StreamDetail for DetailInputViewModel.play, which saves it and then hands streaming data
 * to onStreamingStart. Every field lives in saveable Compose state local to the screen, so typed
 * values survive configuration changes without the view model holding them. Play first requires a
 * non-blank stream name and account ID; otherwise it only raises a dialog and builds no
 * StreamDetail. The top bar's action and the system back button go to the caller's callbacks.
 */
package io.dolby.interactiveplayer.detailInput

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.interactiveplayer.rts.ui.TopActionBar
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtsviewer.uikit.input.TextInput
import io.dolby.rtsviewer.uikit.text.Text

/**
 * Order matters: the first entry, "Auto", is the default selection, and the radio buttons are laid
 * out in this order. The chosen string itself is stored in the StreamDetail.
 */
private val videoQualities = listOf("Auto", "High", "Medium", "Low")

@Composable
fun DetailInputScreen(
    onStreamingStart: (StreamingData) -> Unit,
    onGlobalSettingsClick: () -> Unit,
    onBackClick: () -> Unit,
    viewModel: DetailInputViewModel = hiltViewModel()
) {
    // Each value below is held with rememberSaveable, so it survives rotation and activity
    // recreation; text fields start empty and switches start off.
    var streamName by rememberSaveable { mutableStateOf("") }
    var accountId by rememberSaveable { mutableStateOf("") }
    var useDevEnv by rememberSaveable { mutableStateOf(false) }
    var disableAudio by rememberSaveable { mutableStateOf(false) }
    var forcePlayoutDelay by rememberSaveable { mutableStateOf(false) }
    var rtcLogs by rememberSaveable { mutableStateOf(false) }
    // Kept as text rather than a number so an empty or half-typed field can be represented; it is
    // parsed only when Play is pressed.
    var jitterDelayMs by rememberSaveable { mutableStateOf("") }
    var videoQuality by rememberSaveable { mutableStateOf(videoQualities.first()) }
    // Drives the missing-details dialog at the end of this function; Play sets it, and either way
    // of closing the dialog clears it.
    var showMissingDetail by rememberSaveable { mutableStateOf(false) }

    // Intercepts the system back press while this screen is composed and hands it to the caller
    // instead of letting the activity handle it.
    BackHandler(onBack = onBackClick)

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        Column {
            TopActionBar(onActionClick = onGlobalSettingsClick)
            // The top bar sits outside this scrolling column, so it stays fixed while the form
            // scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = stringResource(R.string.stream_detail_header), style = MaterialTheme.typography.h6)
                TextInput(
                    value = streamName,
                    onValueChange = { streamName = it },
                    label = stringResource(R.string.stream_name_placeholder)
                )
                TextInput(
                    value = accountId,
                    onValueChange = { accountId = it },
                    label = stringResource(R.string.account_id_placeholder)
                )
                OptionSwitch(R.string.stream_connection_options_dev_server_title, useDevEnv) { useDevEnv = it }
                OptionSwitch(R.string.stream_connection_options_disable_audio_title, disableAudio) { disableAudio = it }
                OptionSwitch(R.string.stream_connection_options_force_playout_delay_title, forcePlayoutDelay) {
                    forcePlayoutDelay = it
                }
                OptionSwitch(R.string.stream_connection_options_save_logs_title, rtcLogs) { rtcLogs = it }
                // A number keyboard and a limit of 5 are passed to TextInput, but the text is
                // still parsed leniently when Play is pressed.
                TextInput(
                    value = jitterDelayMs,
                    onValueChange = { jitterDelayMs = it },
                    label = stringResource(R.string.stream_connection_options_video_jitter_buffer_ms_title),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    maximumCharacters = 5
                )
                Text(text = stringResource(R.string.stream_connection_options_primary_video_quality_title))
                Row {
                    // Each option row is selectable as a whole with the radio-button role, so
                    // tapping the label also selects it and accessibility services see one radio
                    // button per row.
                    videoQualities.forEach { quality ->
                        Row(
                            modifier = Modifier.selectable(
                                selected = quality == videoQuality,
                                role = Role.RadioButton,
                                onClick = { videoQuality = quality }
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null because the enclosing row already handles selection;
                            // a second handler would make the button a separate touch and
                            // accessibility target.
                            RadioButton(selected = quality == videoQuality, onClick = null)
                            Text(text = quality)
                        }
                    }
                }
                Button(
                    onClick = {
                        if (streamName.isBlank() || accountId.isBlank()) {
                            // isBlank also treats whitespace-only input as missing, so "   " shows
                            // the dialog and nothing is saved.
                            showMissingDetail = true
                        } else {
                            // Name and account ID are trimmed first, so " live1 " is stored as
                            // "live1". The jitter text is trimmed and parsed: " 250 " gives 250,
                            // while "", "12a" or a number too large for an Int gives 0.
                            val streamDetail = StreamDetail.newBuilder()
                                .setStreamName(streamName.trim())
                                .setAccountID(accountId.trim())
                                .setUseDevEnv(useDevEnv)
                                .setDisableAudio(disableAudio)
                                .setForcePlayOutDelay(forcePlayoutDelay)
                                .setRtcLogs(rtcLogs)
                                .setVideoJitterMinimumDelayMs(jitterDelayMs.trim().toIntOrNull() ?: 0)
                                .setPrimaryVideoQuality(videoQuality)
                                .build()
                            // onStreamingStart is not called here; the view model calls it from
                            // its coroutine after the save.
                            viewModel.play(streamDetail, onStreamingStart)
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.play_button))
                }
            }
        }
    }

    // Shown over the form; an outside tap and the dismiss button both just clear the flag.
    if (showMissingDetail) {
        AlertDialog(
            onDismissRequest = { showMissingDetail = false },
            text = { Text(text = stringResource(R.string.missing_stream_name_or_account_id)) },
            confirmButton = {
                TextButton(onClick = { showMissingDetail = false }) {
                    Text(text = stringResource(R.string.missing_stream_detail_dismiss_button))
                }
            }
        )
    }
}

/**
 * One labelled switch row. The whole row is toggleable with the switch role, so a tap anywhere
 * calls onCheckedChange with the negated state.
 */
@Composable
private fun OptionSwitch(@StringRes title: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the remaining width, pushing the switch to the row's end.
        Text(text = stringResource(title), modifier = Modifier.weight(1f))
        // No handler here, so the row's toggleable is the single touch and accessibility target.
        Switch(checked = checked, onCheckedChange = null)
    }
}
