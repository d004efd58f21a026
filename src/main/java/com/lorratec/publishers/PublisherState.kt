/*
 * Holds an immutable snapshot of a publisher's status, with every field defaulting to an idle,
 * disconnected, inactive publisher with zero viewers; a change means building a new instance, for
 * example with the data class copy.
 */
package com.lorratec.publishers

import com.lorratec.clients.ConnectionState
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.publishers.state.PublishingState
import com.lorratec.publishers.state.RecordingState

/**
 * The deprecated recording and publishing fields still have defaults, so existing callers keep
 * working.
 */
data class PublisherState(
    @Deprecated("The RecordingState is the result of using the record's various methods")
    val recordingState: RecordingState = RecordingState.Stopped,
    val connectionState: PublisherConnectionState = PublisherConnectionState.Disconnected,
    @Deprecated("Switch over the state object containing the possible lifecycle")
    val publishingState: PublishingState = PublishingState.Stopped,
    val viewers: Int = 0,
    val active: Boolean = false,
    val websocketConnectionState: ConnectionState = ConnectionState.IDLE,
    val peerConnectionState: ConnectionState = ConnectionState.IDLE
)
