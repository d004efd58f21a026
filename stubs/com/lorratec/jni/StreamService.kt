// Stand-in for the streaming service the native engine talks to: held in this process, reaching no network.
package com.lorratec.jni

import com.lorratec.devices.track.Track
import com.lorratec.subscribers.state.LayerData
import com.lorratec.subscribers.state.Layers

/**
 * Per stream name, the live sources that publishers publish and the subscribers that receive them.
 * Every engine call that reads or changes a stream holds the lock of this object.
 */
internal object StreamService {

    class Source(val sourceId: String?, val tracks: List<Track>, val publisher: IPublisher)

    class Stream {
        val sources = mutableListOf<Source>()
        val subscribers = mutableListOf<ISubscriber>()

        /**
         * The viewers are the subscribed subscribers; all clients of the stream hear their count.
         */
        fun updateViewers() {
            val count = subscribers.size
            subscribers.forEach { it.onViewerCount(count) }
            sources.forEach { it.publisher.onViewerCount(count) }
        }
    }

    /**
     * The simulcast layers the service forwards of every video track, best first.
     */
    val simulcastLayers = Layers(
        listOf("high" to 2_500_000, "medium" to 800_000, "low" to 250_000).map { (encodingId, bitrate) ->
            LayerData(encodingId, null, null, null, null, bitrate, null)
        },
        emptyList()
    )

    private val streams = HashMap<String, Stream>()

    fun stream(name: String) = streams.getOrPut(name) { Stream() }
}
