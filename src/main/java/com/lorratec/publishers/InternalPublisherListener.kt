/*
 * Turns the engine's publisher callbacks into one PublisherState, kept in a MutableStateFlow and
 * exposed read-only as state. Each callback replaces the whole state through update, which retries
 * its copy if another thread changed the value meanwhile, so concurrent callbacks lose no field.
 * Several callbacks write the connectionState summary, and the latest one wins: a CONNECTED
 * websocket after an error shows Connected again.
 */
package com.lorratec.publishers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.stats.RtsReport
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.publishers.state.PublishingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class InternalPublisherListener : InterfacePublisherListener {

    private val mutableState = MutableStateFlow(PublisherState())

    override val state = mutableState.asStateFlow()

    override fun onPublishing() = mutableState.update {
        it.copy(connectionState = PublisherConnectionState.Started, publishingState = PublishingState.Started)
    }

    override fun onPublishingError(reason: String) = mutableState.update {
        it.copy(
            connectionState = PublisherConnectionState.Error(reason),
            publishingState = PublishingState.Error(reason)
        )
    }

    override fun onStopped() = mutableState.update {
        it.copy(connectionState = PublisherConnectionState.Stopped, publishingState = PublishingState.Stopped)
    }

    override fun onWebsocketConnectionState(connectionState: ConnectionState) = mutableState.update {
        val publisherState = when (connectionState) {
            // IDLE records the websocket state but keeps the previous summary.
            ConnectionState.IDLE -> it.connectionState
            ConnectionState.CONNECTING -> PublisherConnectionState.Connecting
            ConnectionState.CONNECTED -> PublisherConnectionState.Connected
            ConnectionState.DISCONNECTED -> PublisherConnectionState.Disconnected
            // A failed websocket gets its own summary, apart from a plain disconnect.
            ConnectionState.FAILED -> PublisherConnectionState.DisconnectedError
        }
        it.copy(websocketConnectionState = connectionState, connectionState = publisherState)
    }

    /**
     * A failed peer connection stops the media, so it turns into an error.
     */
    override fun onPeerConnectionState(connectionState: ConnectionState) = mutableState.update {
        if (connectionState == ConnectionState.FAILED) {
            it.copy(peerConnectionState = connectionState, connectionState = PublisherConnectionState.Error("Peer connection failed"))
        } else {
            // Other peer states are only recorded, so an earlier Error summary stays until another
            // callback replaces it.
            it.copy(peerConnectionState = connectionState)
        }
    }

    override fun onHttpConnectionError(reason: String, statusCode: Int) = mutableState.update {
        // Joins status and reason: 401 with reason Unauthorized gives the message 401:
        // Unauthorized.
        it.copy(connectionState = PublisherConnectionState.Error("$statusCode: $reason"))
    }

    override fun onSignalingError(reason: String) = mutableState.update {
        // Only the summary changes; publishingState keeps its last value.
        it.copy(connectionState = PublisherConnectionState.Error(reason))
    }

    /**
     * A publisher exposes no statistics, so reports are dropped.
     */
    override fun onStatsReport(report: RtsReport) {
    }

    /**
     * The stream is active while it has viewers.
     */
    override fun onViewerCount(count: Int) = mutableState.update { it.copy(viewers = count, active = count > 0) }

    /**
     * Discards the old state, so viewers, activity and all connection states return to those of a
     * new PublisherState.
     */
    override fun onReleaseRequired() = mutableState.update { PublisherState() }
}
