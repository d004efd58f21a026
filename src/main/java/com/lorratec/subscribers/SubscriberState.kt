/*
 * Holds a snapshot of a subscriber's status: its connection lifecycle, the deprecated subscription
 * state, the remote tracks, the viewer count, and separate websocket and peer connection states.
 * The defaults describe a new subscriber that is disconnected, with no tracks and no viewers.
 */
package com.lorratec.subscribers

import com.lorratec.clients.ConnectionState
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState

data class SubscriberState(
    val connectionState: SubscriberConnectionState = SubscriberConnectionState.Disconnected,
    @Deprecated("Switch over the state object containing the possible lifecycle")
    val subscriptionState: SubscriptionState = SubscriptionState.Default,
    val tracks: List<RemoteTrack> = emptyList(),
    val viewers: Int = 0,
    val websocketConnectionState: ConnectionState = ConnectionState.IDLE,
    val peerConnectionState: ConnectionState = ConnectionState.IDLE
)
