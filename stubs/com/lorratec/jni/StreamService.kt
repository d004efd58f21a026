// Stand-in for the streaming service the native engine talks to: held in this process, reaching no network.
package com.lorratec.jni

import com.lorratec.devices.track.Track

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

    private val streams = HashMap<String, Stream>()

    fun stream(name: String) = streams.getOrPut(name) { Stream() }
}
