package com.lorratec

import com.lorratec.clients.ConnectionState
import com.lorratec.devices.track.Track
import com.lorratec.jni.IPublisher
import com.lorratec.publishers.InterfacePublisherListener
import com.lorratec.publishers.InternalPublisherListener
import com.lorratec.publishers.Option
import com.lorratec.publishers.PublisherState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Publishes its tracks as one source of a stream. Connect, add tracks, then publish.
 */
class Publisher private constructor(listener: InterfacePublisherListener) :
    Client<IPublisher, InterfacePublisherListener>(IPublisher(listener), listener) {

    companion object {
        fun createPublisher() = Publisher(InternalPublisherListener())
    }

    val state: StateFlow<PublisherState> = listener.state

    override fun isConnected() = state.value.websocketConnectionState == ConnectionState.CONNECTED

    /**
     * Adds [track] to the source the next publish starts.
     */
    fun addTrack(track: Track) = native.addTrack(track)

    /**
     * Publishes the added tracks as the source [Option.sourceId]; the state reaches Started.
     *
     * @return false when not connected, already publishing, without tracks, or when the stream
     * already has a source with that id
     */
    suspend fun publish(options: Option = Option()): Boolean =
        withContext(Dispatchers.IO) { native.publish(options.sourceId) }

    suspend fun unpublish(): Boolean = withContext(Dispatchers.IO) { native.unpublish() }
}
