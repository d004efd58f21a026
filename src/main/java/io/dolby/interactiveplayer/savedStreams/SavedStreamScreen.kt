/*
 * Full stream-history screen reading the same stored list as the home screen. The first entry is
 * drawn by RecentStreamItem under the last-played header, and the rest appear as swipe-to-delete
 * rows under a second header. A bottom button opens a dialog that clears the whole history through
 * SavedStreamViewModel. The requesters, coordinates and coroutine scope are created here,
 * remembered across recompositions, and passed to RecentStreamItem. Deleting or clearing only
 * sends a request to the view model; rows disappear when the store emits the shorter list.
 */
package io.dolby.interactiveplayer.savedStreams

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DismissValue
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.TextButton
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dolby.interactiveplayer.R
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.interactiveplayer.rts.ui.TopAppBar
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtsviewer.uikit.text.Text

@Composable
fun SavedStreamScreen(
    onSavedStreamClick: (StreamingData) -> Unit,
    onBackClick: () -> Unit,
    viewModel: SavedStreamViewModel = hiltViewModel()
) {
    // Kept as a State rather than delegated; reading its value below subscribes this composable,
    // so it recomposes with each new list.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Plain remember, not saveable, so an open clear dialog closes again after activity
    // recreation.
    val showClearDialog = remember { mutableStateOf(false) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val lastPlayedStreamCoordinates = remember { mutableStateOf(Rect.Zero) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val background = MaterialTheme.colors.background
    val streams = uiState.value.recentStreams

    Surface(modifier = Modifier.fillMaxSize(), color = background) {
        Column {
            // The back action is rebuilt only when onBackClick changes; otherwise the same object
            // is kept across recompositions.
            TopAppBar(
                title = stringResource(R.string.saved_streams_screen_title),
                onBack = remember(onBackClick) { BackAction(onBackClick) }
            )
            // With an empty list, only the top bar is shown, with no list and no clear button.
            if (streams.isNotEmpty()) {
                // weight(1f) gives the list all height left after the top bar and the button,
                // keeping the button pinned below it.
                LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    item { LastPlayedHeader(Modifier, background)(this) }
                    item {
                        RecentStreamItem(
                            viewModel, onSavedStreamClick, bringIntoViewRequester, lastPlayedStreamCoordinates,
                            focusRequester, uiState, scope
                        )(this)
                    }
                    // With exactly one stream, only the last-played section appears. drop(1) skips
                    // the entry already shown above, so four streams give one last-played item and
                    // three swipeable rows.
                    if (streams.size > 1) {
                        item { AllStreamsHeader(Modifier, background)(this) }
                        items(streams.drop(1), key = StreamDetailKey) { stream ->
                            DismissibleRecentStream(viewModel, stream, { onSavedStreamClick(streamingDataFrom(stream)) })
                        }
                    }
                }
                // The action wraps the remembered flag object, which never changes in this
                // composition, so remember needs no keys.
                Button(
                    onClick = remember { ShowClearDialogAction(showClearDialog) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                ) {
                    Text(text = stringResource(R.string.clear_stream_history_button))
                }
            }
        }
    }

    if (showClearDialog.value) {
        // Confirming clears all streams and closes the dialog; cancel, back or an outside tap only
        // close it.
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            text = { Text(text = stringResource(R.string.delete_all_streams_dialog_label)) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.clearAll()
                    showClearDialog.value = false
                }) {
                    Text(text = stringResource(R.string.delete_all_streams_clear_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog.value = false }) {
                    Text(text = stringResource(R.string.delete_all_streams_cancel_button))
                }
            }
        )
    }
}

/**
 * A stream row that deletes its stream when swiped past the threshold in either direction; a tap
 * passes the current Context to onClick.
 */
@Composable
fun DismissibleRecentStream(
    viewModel: SavedStreamViewModel,
    stream: StreamDetail,
    onClick: (Context) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed by the stream, so a swiped-away state never carries over to the stream shown next here.
    key(StreamDetailKey(stream)) {
        // Any value other than Default means a completed swipe to one side. The callback always
        // returns true, so the swipe is accepted and the row stays dismissed until the store emits
        // a list without it.
        val dismissState = rememberDismissState(confirmStateChange = { value ->
            if (value != DismissValue.Default) viewModel.delete(stream)
            true
        })
        // The background is empty, so nothing is drawn behind the row as it slides away.
        SwipeToDismiss(
            state = dismissState,
            modifier = modifier,
            dismissThresholds = DismissibleRecentStreamThreshold,
            background = {}
        ) {
            // The surface-colored background keeps the row opaque while it is swiped.
            StreamDetailRow(
                stream,
                onClick = { onClick(context) },
                modifier = Modifier.background(MaterialTheme.colors.surface)
            )
        }
    }
}

/**
 * One clickable entry showing the stream name above its account ID; the home screen uses it too.
 * clickable comes before padding, so the padded area is part of the touch target.
 */
@Composable
internal fun StreamDetailRow(stream: StreamDetail, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
    ) {
        Text(text = stream.streamName, style = MaterialTheme.typography.body1)
        Text(text = stream.accountID, style = MaterialTheme.typography.caption)
    }
}
