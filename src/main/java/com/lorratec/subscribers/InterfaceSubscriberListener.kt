/*
 * Exposes subscriber events as shared flows that collectors observe, plus a direct read of the
 * current state and a settable per-frame callback.
 */
package com.lorratec.subscribers

import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.Vad

import kotlinx.coroutines.flow.SharedFlow

interface InterfaceSubscriberListener : SubscriberListener {

    /**
     * SharedFlow has no value property, so this gives the current state without collecting.
     */
    fun currentState(): SubscriberState

    val state: SharedFlow<SubscriberState>
    val onRemoteTrack: SharedFlow<RemoteTrack>
    val rtsStatsReport: SharedFlow<RtsReport>
    val signalingError: SharedFlow<String>
    val httpConnectionError: SharedFlow<HttpConnectionError>
    val vad: SharedFlow<Vad>
    /**
     * Nullable, so it may hold no callback.
     */
    var transformableFrameCallback: ((ssrc: Int, timestamp: Int, data: ByteArray) -> Unit)?
}
