// Stand-in for the native subscriber behind JNI: it receives the sources of a StreamService stream.
package com.lorratec.jni

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.stats.RtsReport
import com.lorratec.devices.track.VideoTrack
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.SubscriberListener
import com.lorratec.subscribers.remote.OnRemoteTrackMapper
import com.lorratec.subscribers.remote.OnRemoteTrackState
import org.json.JSONObject

/**
 * Announces each received track through [mapper], then reports its mid and activity to the state
 * the mapper returns.
 */
class ISubscriber internal constructor(
    private val listener: SubscriberListener,
    private val mapper: OnRemoteTrackMapper
) : IClient(listener) {

    /**
     * The options of the subscription, null while not subscribed.
     */
    private var options: Option? = null

    private val received = HashMap<StreamService.Source, List<OnRemoteTrackState>>()

    private var nextMid = 0

    override fun credentialError(credential: Credential) =
        super.credentialError(credential) ?: if (credential.accountId.isEmpty()) "Account ID is empty" else null

    /**
     * @return false when already subscribed, or after reporting that it is not connected
     */
    fun subscribe(options: Option): Boolean = synchronized(StreamService) {
        if (this.options != null) return false
        val stream = stream
        if (stream == null) {
            listener.onSubscribedError("Not connected")
            return false
        }
        listener.onPeerConnectionState(ConnectionState.CONNECTING)
        listener.onPeerConnectionState(ConnectionState.CONNECTED)
        this.options = options
        stream.subscribers += this
        listener.onSubscribed()
        stream.sources.forEach { onPublished(it) }
        stream.updateViewers()
        reportStats()
        true
    }

    /**
     * Skips excluded sources, and audio when the subscription disables it. Mids count from 0 in
     * each subscription.
     */
    internal fun onPublished(source: StreamService.Source) {
        val options = options ?: return
        if (source.sourceId in options.excludedSourceId) return
        received[source] = source.tracks.filter { it is VideoTrack || !options.disableAudio }.map { track ->
            val native = NativeRemoteTrack()
            val state = if (track is VideoTrack) {
                mapper.onVideoTrack(source.sourceId, native).also { it.onLayers(StreamService.simulcastLayers) }
            } else {
                mapper.onAudioTrack(source.sourceId, native)
            }
            state.onMid((nextMid++).toString())
            state.onActive(true)
            state
        }
        reportStats()
    }

    internal fun onUnpublished(source: StreamService.Source) {
        received.remove(source)?.forEach { it.onActive(false) }
        reportStats()
    }

    /**
     * Reports what this subscription receives, each time that changes.
     */
    private fun reportStats() {
        val stats = JSONObject().put("sources", received.size).put("tracks", received.values.sumOf { it.size })
        listener.onStatsReport(RtsReport(System.nanoTime() / 1000, stats.toString()))
    }

    fun unsubscribe(): Boolean = synchronized(StreamService) {
        val stream = stream
        if (options == null || stream == null) return false
        received.values.forEach { states -> states.forEach { it.onActive(false) } }
        received.clear()
        options = null
        nextMid = 0
        stream.subscribers -= this
        listener.onPeerConnectionState(ConnectionState.DISCONNECTED)
        listener.onStopped()
        stream.updateViewers()
        true
    }

    override fun stop() {
        unsubscribe()
    }
}
