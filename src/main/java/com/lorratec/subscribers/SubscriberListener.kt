/*
 * Declares the callbacks a subscriber receives for subscription success, failure and stop, voice
 * activity on a media id, and frame metadata.
 */
package com.lorratec.subscribers

import com.lorratec.clients.Listener
import java.util.Optional

interface SubscriberListener : Listener {
    fun onSubscribed()
    fun onVad(mid: String, sourceId: Optional<String>)
    fun onStopped()
    fun onFrameMetadata(ssrc: Int, timestamp: Int, data: ByteArray)
    fun onSubscribedError(reason: String)
}
