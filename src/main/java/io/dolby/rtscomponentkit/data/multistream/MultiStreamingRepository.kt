/*
 * Holds the one live subscriber and publishes everything the screens need about it in the data
 * StateFlow. connect replaces any current stream and resets data to the new stream. In one job it
 * then collects the subscriber's state, statistics, errors and incoming tracks before connecting.
 * Each track is followed for its whole life and merged into the source lists by source id. A
 * separate loop applies the audio-selection setting whenever the setting or the sources change,
 * and disconnect cancels that job and resets data.
 */
package io.dolby.rtscomponentkit.data.multistream

import android.content.Context
import com.lorratec.Subscriber
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.ForcePlayoutDelay
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.remote.RemoteVideoTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.data.LorratecSdk
import io.dolby.rtscomponentkit.data.multistream.prefs.AudioSelection
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.webrtc.VideoSink
import java.io.File

/**
 * An immutable snapshot of one stream's playback. Every change goes through update with copy, so
 * readers see whole states.
 */
data class MultiStreamingData(
    val streamingData: StreamingData? = null,
    val connectionState: SubscriberConnectionState = SubscriberConnectionState.Disconnected,
    val videoSources: List<VideoSource> = emptyList(),
    val audioSources: List<AudioSource> = emptyList(),
    val selectedSourceId: String? = null,
    val statistics: RtsReport? = null,
    val error: String? = null
) {
    /**
     * A source keeps its track after going inactive, so a source whose publisher stops stays
     * listed with active set to false.
     */
    data class VideoSource(val sourceId: String?, val track: RemoteVideoTrack, val active: Boolean)
    data class AudioSource(val sourceId: String?, val track: RemoteAudioTrack, val active: Boolean)

    val activeVideoSources get() = videoSources.filter { it.active }
    /**
     * Falls back to the first active source when no active source has the selected id. A null
     * selectedSourceId matches the main source if it is active. Example: with active sources a and
     * b and selection c, the result is a.
     */
    val selectedVideoSource get() = activeVideoSources.firstOrNull { it.sourceId == selectedSourceId }
        ?: activeVideoSources.firstOrNull()
}

/**
 * Plays one stream at a time through the SDK's subscriber and keeps its state in [data].
 */
class MultiStreamingRepository(
    private val context: Context,
    private val lorratecSdk: LorratecSdk,
    private val prefsStore: MultiStreamPrefsStore,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later connects and
     * disconnects can still launch.
     */
    private val scope = CoroutineScope(dispatcherProvider.default + SupervisorJob())

    private val _data = MutableStateFlow(MultiStreamingData())
    val data: StateFlow<MultiStreamingData> = _data.asStateFlow()

    /**
     * The source ids of the audio tracks of the stream being played.
     */
    val audioSourceIds: StateFlow<List<String>> = _data
        .map { data -> data.audioSources.mapNotNull { it.sourceId } }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Set by connect and cleared by disconnect, which uses it as its guard.
     */
    private var subscriber: Subscriber? = null
    /**
     * Parent of every collector started by connect; cancelling it also stops each per-track
     * follower.
     */
    private var job: Job? = null

    /**
     * Auto, High, Medium or Low, as the stream form saves it; the engine reports layers best first.
     */
    private var primaryVideoQuality = ""

    /**
     * Connects to the stream with its saved options and subscribes; a stream already being
     * played is disconnected first.
     */
    fun connect(streamDetail: StreamDetail) {
        // Disconnecting first cancels the previous stream's collectors before the new ones start.
        disconnect()
        val streamingData = StreamingData(streamDetail.accountID, streamDetail.streamName)
        val subscriber = lorratecSdk.createSubscriber()
        this.subscriber = subscriber
        primaryVideoQuality = streamDetail.primaryVideoQuality
        // Set synchronously, before any coroutine runs, so a view model created afterwards for the
        // same stream sees it already held and does not connect again.
        _data.value = MultiStreamingData(streamingData = streamingData)
        job = scope.launch {
            // Undispatched, so each collector is subscribed before the subscriber reports anything,
            // and each track takes its place in the order the tracks arrive.
            val start = CoroutineStart.UNDISPATCHED
            launch(start = start) { subscriber.state.collect { state -> _data.update { it.copy(connectionState = state.connectionState) } } }
            launch(start = start) { subscriber.rtsStatsReport.collect { report -> _data.update { it.copy(statistics = report) } } }
            launch(start = start) { subscriber.httpConnectionError.collect { error -> _data.update { it.copy(error = error.reason) } } }
            launch(start = start) { subscriber.onRemoteTrack.collect { track -> launch(start = start) { follow(track) } } }
            // Audio selection is reapplied on each change to the data for as long as this job
            // lives.
            launch { followAudioSelection(streamingData) }
            subscriber.setCredentials(
                Credential(
                    streamName = streamDetail.streamName,
                    accountId = streamDetail.accountID,
                    apiUrl = if (streamDetail.useDevEnv) DEV_API_URL else PRODUCTION_API_URL
                )
            )
            // Subscribing only follows a successful connect. An HTTP error reaches data.error
            // through the collector above.
            if (subscriber.connect()) subscriber.subscribe(options(streamDetail))
        }
    }

    fun selectVideoSource(sourceId: String?) {
        // Only records the id. selectedVideoSource resolves it against the active sources, and the
        // audio loop reacts when FollowVideo is set.
        _data.update { it.copy(selectedSourceId = sourceId) }
    }

    /**
     * Renders the source's video into [sink], receiving the layer that the stream's primary video
     * quality prefers; a track renders into the sink it was given last.
     */
    fun playVideo(source: MultiStreamingData.VideoSource, sink: VideoSink) {
        // Layers are read from the track's state at call time. A track without layer information
        // gives an empty list.
        val layers = source.track.state.value.layers?.activeLayers.orEmpty()
        // Medium takes the middle index: 3 layers give index 1 and 4 layers give index 2. Each
        // lookup is null on an empty list, and Auto or any other value passes no layer.
        val layer = when (primaryVideoQuality) {
            "High" -> layers.firstOrNull()
            "Medium" -> layers.getOrNull(layers.size / 2)
            "Low" -> layers.lastOrNull()
            else -> null
        }
        source.track.enable(sink, layer)
    }

    fun disconnect() {
        // Returns at once when nothing is connected, so a second call does nothing.
        val subscriber = subscriber ?: return
        this.subscriber = null
        job?.cancel()
        _data.value = MultiStreamingData()
        // The SDK disconnect runs in the scope, not in the cancelled job, so it still runs after
        // the collectors stop. The caller does not wait for it.
        scope.launch { subscriber.disconnect() }
    }

    private fun options(streamDetail: StreamDetail) = Option(
        rtcEventLogOutputPath = if (streamDetail.rtcLogs) {
            // The event log goes to the app's files directory, one file per stream name:
            // files/demo.rtclog for the stream demo.
            File(context.filesDir, "${streamDetail.streamName}.rtclog").absolutePath
        } else {
            ""
        },
        forcePlayoutDelay = if (streamDetail.forcePlayOutDelay) {
            ForcePlayoutDelay(streamDetail.videoJitterMinimumDelayMs, streamDetail.videoJitterMinimumDelayMs)
        } else {
            null
        },
        disableAudio = streamDetail.disableAudio,
        jitterMinimumDelayMs = streamDetail.videoJitterMinimumDelayMs
    )

    /**
     * A source that is published again replaces its old track in place.
     */
    private suspend fun follow(track: RemoteTrack): Nothing = when (track) {
        is RemoteVideoTrack -> track.state.collect { state ->
            val source = MultiStreamingData.VideoSource(track.sourceId, track, state.isActive)
            // Collecting a track's state never completes, which is why follow is typed Nothing.
            // replace keeps a republished source at its old position and appends a new source id,
            // so the list follows arrival order.
            _data.update { it.copy(videoSources = it.videoSources.replace(source) { s -> s.sourceId == track.sourceId }) }
        }
        is RemoteAudioTrack -> track.state.collect { state ->
            val source = MultiStreamingData.AudioSource(track.sourceId, track, state.isActive)
            // Audio sources are merged the same way, matched by source id, with null standing for
            // the main source.
            _data.update { it.copy(audioSources = it.audioSources.replace(source) { s -> s.sourceId == track.sourceId }) }
        }
    }

    /**
     * Enables the one audio track that the audio-selection setting picks and disables the others.
     */
    private suspend fun followAudioSelection(streamingData: StreamingData) {
        // Combining the setting with data means a new track, a track going inactive or a new video
        // selection each re-run the choice.
        combine(prefsStore.audioSelection(streamingData), _data) { selection, data ->
            val active = data.audioSources.filter { it.active }
            val chosen = when (selection) {
                AudioSelection.FirstSource -> active.firstOrNull()
                // FollowVideo picks the active audio source whose id matches the selected video
                // source. With no match, every audio track is disabled.
                AudioSelection.FollowVideo -> active.firstOrNull { it.sourceId == data.selectedVideoSource?.sourceId }
                // MainSource is the source published without an id.
                AudioSelection.MainSource -> active.firstOrNull { it.sourceId == null }
                is AudioSelection.CustomAudioSource -> active.firstOrNull { it.sourceId == selection.sourceId }
            }
            // Only active sources can be chosen, but the enable loop walks every source, so
            // inactive tracks are always disabled.
            data.audioSources to chosen
        }.collect { (sources, chosen) ->
            sources.forEach { if (it == chosen) it.track.enable() else it.track.disable() }
        }
    }

    private fun <T> List<T>.replace(item: T, same: (T) -> Boolean): List<T> {
        val index = indexOfFirst(same)
        // Copies before writing, so the list held by the previous data snapshot is left unchanged.
        // Example: [a, b] with a new b gives [a, b'], and with c gives [a, b, c].
        return if (index < 0) this + item else toMutableList().also { it[index] = item }
    }

    companion object {
        const val PRODUCTION_API_URL = "https://streams.example.com/api/subscribe"
        const val DEV_API_URL = "https://dev.streams.example.com/api/subscribe"
    }
}
