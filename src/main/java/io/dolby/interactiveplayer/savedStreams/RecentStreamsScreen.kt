/*
 * Home screen listing stored streams from SavedStreamViewModel. When any exist, it shows a header,
 * at most the first three entries and a link to the full list; a button to add a new stream is
 * always shown. Tapping an entry converts its StreamDetail with streamingDataFrom and passes it
 * straight to onStreamingStart, without saving it again. The state is collected with the
 * lifecycle, so collection pauses while the screen is not started and the screen redraws whenever
 * the stored list changes.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.rts.ui.TopActionBar
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtsviewer.uikit.text.Text

@Composable
fun RecentStreamsScreen(
    onAddStreamClick: () -> Unit,
    onStreamingStart: (StreamingData) -> Unit,
    onSavedStreamClick: () -> Unit,
    onGlobalSettingsClick: () -> Unit,
    viewModel: SavedStreamViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
        Column {
            TopActionBar(onActionClick = onGlobalSettingsClick)
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Until the store first emits, the state holds an empty list, so only the add
                // button appears; the header, rows and view-all link follow once streams load.
                if (uiState.recentStreams.isNotEmpty()) {
                    Text(text = stringResource(R.string.recent_streams), style = MaterialTheme.typography.h6)
                    // take(3) returns the whole list when it has fewer entries, so two stored
                    // streams give two rows.
                    uiState.recentStreams.take(3).forEach { stream ->
                        StreamDetailRow(stream, onClick = { onStreamingStart(streamingDataFrom(stream)) })
                    }
                    TextButton(onClick = onSavedStreamClick) {
                        Text(text = stringResource(R.string.recent_streams_view_all))
                    }
                }
                Button(onClick = onAddStreamClick, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.play_new_button))
                }
            }
        }
    }
}
