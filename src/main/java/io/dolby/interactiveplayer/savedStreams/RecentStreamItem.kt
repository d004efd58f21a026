/*
 * Shows the first recent stream as a dismissible, focusable list item that plays the stream on
 * click. The constructor supplies shared state: uiState provides the stream,
 * lastPlayedStreamCoordinates is written on each layout pass and read when focus arrives, and
 * scope runs the suspend scroll call. When the item gains focus, a coroutine asks
 * bringIntoViewRequester to show it with extra room above.
 */
package io.dolby.interactiveplayer.savedStreams

import android.content.Context

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned

import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.domain.StreamingData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class RecentStreamItem(
    private val viewModel: SavedStreamViewModel,
    private val onPlayStream: (StreamingData) -> Unit,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val lastPlayedStreamCoordinates: MutableState<Rect>,
    private val focusRequester: FocusRequester,
    private val uiState: State<SavedStreamScreenUiState>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // first() throws on an empty list, so this item may only be composed while recentStreams
        // holds at least one entry.
        val stream: StreamDetail = uiState.value.recentStreams.first()
        // Remembered with onPlayStream and stream as keys, so recomposition reuses the lambda
        // until either changes; the Context argument is ignored.
        val onClick: (Context) -> Unit = remember(onPlayStream, stream) { { _ ->
            onPlayStream(streamingDataFrom(stream))
        }}
        DismissibleRecentStream(
            viewModel,
            stream,
            onClick,
            Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .onGloballyPositioned { coordinates ->
                    lastPlayedStreamCoordinates.value = coordinates.boundsInParent()
                }
                .focusRequester(focusRequester)
                .onFocusEvent {
                    if (it.isFocused) {
                        // Scroll the item into view, leaving some space above it
                        scope.launch {
                            // Extends the stored bounds 200 px upward: a top of 300 and a bottom
                            // of 420 become a top of 100, so the scroll also reveals that band.
                            val nodeBound = Rect(
                                left = lastPlayedStreamCoordinates.value.left,
                                top = lastPlayedStreamCoordinates.value.top - 200f,
                                right = lastPlayedStreamCoordinates.value.right,
                                bottom = lastPlayedStreamCoordinates.value.bottom
                            )
                            bringIntoViewRequester.bringIntoView(nodeBound)
                        }
                    }
                }
        )
    }
}
