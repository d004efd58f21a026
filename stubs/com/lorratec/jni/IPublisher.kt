// Stand-in for the native publisher behind JNI: it publishes its tracks as a source of a StreamService stream.
package com.lorratec.jni

import com.lorratec.clients.ConnectionState
import com.lorratec.devices.track.Track
import com.lorratec.publishers.InterfacePublisherListener

class IPublisher internal constructor(private val listener: InterfacePublisherListener) : IClient(listener) {

    private val tracks = mutableListOf<Track>()

    /**
     * The published source, null while not publishing.
     */
    private var source: StreamService.Source? = null

    fun addTrack(track: Track) {
        synchronized(StreamService) { tracks += track }
    }

    /**
     * @return false when already publishing, or after reporting why the source was refused
     */
    fun publish(sourceId: String?): Boolean = synchronized(StreamService) {
        if (source != null) return false
        val stream = stream
        if (stream == null) {
            listener.onPublishingError("Not connected")
            return false
        }
        val error = when {
            tracks.isEmpty() -> "No track to publish"
            stream.sources.any { it.sourceId == sourceId } -> "Source ${sourceId ?: "(main)"} is already published"
            else -> null
        }
        if (error != null) {
            listener.onPublishingError(error)
            return false
        }
        listener.onPeerConnectionState(ConnectionState.CONNECTING)
        listener.onPeerConnectionState(ConnectionState.CONNECTED)
        val published = StreamService.Source(sourceId, tracks.toList(), this)
        source = published
        stream.sources += published
        listener.onPublishing()
        listener.onViewerCount(stream.subscribers.size)
        stream.subscribers.forEach { it.onPublished(published) }
        true
    }

    /**
     * Its tracks turn inactive for the stream's subscribers.
     */
    fun unpublish(): Boolean = synchronized(StreamService) {
        val published = source ?: return false
        val stream = stream ?: return false
        stream.sources -= published
        source = null
        stream.subscribers.forEach { it.onUnpublished(published) }
        listener.onPeerConnectionState(ConnectionState.DISCONNECTED)
        listener.onStopped()
        true
    }

    override fun stop() {
        unpublish()
    }
}
