/*
 * Exposes a subscriber client whose engine calls run on the IO dispatcher through the base Client.
 * Every flow it offers is read from the one InternalSubscriberListener it was built with. That
 * same listener goes to the native ISubscriber as its callback target, along with the listener's
 * remoteTrackMapper. As a result, engine callbacks update the same flows a caller collects.
 */
package com.lorratec

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.jni.ISubscriber
import com.lorratec.subscribers.InternalSubscriberListener
import com.lorratec.subscribers.Option
import com.lorratec.subscribers.SubscriberState
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.Vad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Receives the live sources of a stream. Connect, then subscribe; the tracks of the sources arrive
 * in [onRemoteTrack] and in the [state]'s tracks.
 */
class Subscriber private constructor(listener: InternalSubscriberListener) :
    Client<ISubscriber, InternalSubscriberListener>(ISubscriber(listener, listener.remoteTrackMapper), listener) {

    /**
     * The constructor is private, so each subscriber gets a fresh listener and no two subscribers
     * share state.
     */
    companion object {
        fun createSubscriber() = Subscriber(InternalSubscriberListener())
    }

    val state: StateFlow<SubscriberState> = listener.state
    val onRemoteTrack: SharedFlow<RemoteTrack> = listener.onRemoteTrack
    val vad: SharedFlow<Vad> = listener.vad
    val rtsStatsReport: SharedFlow<RtsReport> = listener.rtsStatsReport
    val signalingError: SharedFlow<String> = listener.signalingError
    val httpConnectionError: SharedFlow<HttpConnectionError> = listener.httpConnectionError

    fun currentState(): SubscriberState = listener.currentState()

    /**
     * Checks only the websocket state; the subscription and peer connection states play no part.
     */
    override fun isConnected() = currentState().websocketConnectionState == ConnectionState.CONNECTED

    /**
     * @return false when not connected or already subscribed
     */
    suspend fun subscribe(options: Option = Option()): Boolean =
        withContext(Dispatchers.IO) { native.subscribe(options) }

    suspend fun unsubscribe(): Boolean = withContext(Dispatchers.IO) { native.unsubscribe() }
}
