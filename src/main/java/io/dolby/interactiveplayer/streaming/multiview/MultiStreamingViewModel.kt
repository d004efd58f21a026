/*
 * Turns the shared MultiStreamingRepository and the per-stream settings into one UI state, and
 * starts and stops the connection for the stream named in the navigation arguments. Whether this
 * instance owns the connection is decided once, at construction, by comparing the stream the
 * repository already holds with its own. Only an owner connects in init and disconnects in
 * onCleared, so a second screen on the same stream reuses the live connection.
 */
package io.dolby.interactiveplayer.streaming.multiview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.interactiveplayer.utils.NetworkStatusObserver
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingData
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiviewLayout
import io.dolby.rtscomponentkit.data.multistream.prefs.StreamSortOrder
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.webrtc.VideoSink
import javax.inject.Inject

/**
 * The snapshot the screens render. Its defaults are also what the screens show until every
 * combined flow has emitted.
 */
data class MultiStreamingUiState(
    val data: MultiStreamingData = MultiStreamingData(),
    val networkAvailable: Boolean = true,
    val showSourceLabels: Boolean = true,
    val layout: MultiviewLayout = MultiviewLayout.List,
    val sortOrder: StreamSortOrder = StreamSortOrder.ConnectionOrder,
    val showDebugOptions: Boolean = false
) {
    /**
     * The active video sources in the order the setting asks for.
     */
    val videoSources
        get() = when (sortOrder) {
            StreamSortOrder.ConnectionOrder -> data.activeVideoSources
            // Sorting by the id, with null read as empty, puts the main source before every named
            // one: ids b, null, a give Main, a, b.
            StreamSortOrder.Alphabetical -> data.activeVideoSources.sortedBy { it.sourceId.orEmpty() }
        }
}

@HiltViewModel
class MultiStreamingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: MultiStreamingRepository,
    private val recentStreamsDataStore: RecentStreamsDataStore,
    private val dispatcherProvider: DispatcherProvider,
    private val networkStatusObserver: NetworkStatusObserver,
    private val prefsStore: MultiStreamPrefsStore
) : ViewModel() {

    /**
     * A missing navigation argument is read as an empty string.
     */
    val streamingData = StreamingData(
        accountId = savedStateHandle.get<String>("accountId").orEmpty(),
        streamName = savedStateHandle.get<String>("streamName").orEmpty()
    )

    /**
     * The single view opens over the multi view of the same stream: only the view model that
     * connected disconnects.
     */
    private val connects = repository.data.value.streamingData != streamingData

    /**
     * The typed combine overloads take at most five flows, so the sort order and debug flag are
     * paired first and destructured in the lambda. Nothing is emitted until all six flows have a
     * value.
     */
    val uiState: StateFlow<MultiStreamingUiState> = combine(
        repository.data,
        networkStatusObserver.status,
        prefsStore.showSourceLabels(streamingData),
        prefsStore.multiviewLayout(streamingData),
        combine(prefsStore.streamSortOrder(streamingData), prefsStore.showDebugOptions(streamingData), ::Pair)
    ) { data, status, labels, layout, (order, debug) ->
        MultiStreamingUiState(data, status == NetworkStatusObserver.Status.Available, labels, layout, order, debug)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MultiStreamingUiState())

    init {
        if (connects) {
            viewModelScope.launch(dispatcherProvider.io) {
                // Runs on the IO dispatcher. A saved recent-stream entry supplies its playback
                // options, and a stream not in that store connects with only its account and name.
                repository.connect(
                    recentStreamsDataStore.recentStream(streamingData.accountId, streamingData.streamName)
                        ?: StreamDetail.newBuilder()
                            .setAccountID(streamingData.accountId)
                            .setStreamName(streamingData.streamName)
                            .build()
                )
            }
        }
    }

    fun selectVideoSource(sourceId: String?) = repository.selectVideoSource(sourceId)

    fun playVideo(source: MultiStreamingData.VideoSource, sink: VideoSink) = repository.playVideo(source, sink)

    /**
     * Called by the multi view's back action. A later disconnect from onCleared returns at once,
     * because the repository no longer has a subscriber.
     */
    fun disconnect() = repository.disconnect()

    /**
     * A view model that reused another's connection leaves it running, so closing the single view
     * keeps the multi view playing.
     */
    override fun onCleared() {
        if (connects) repository.disconnect()
    }
}
