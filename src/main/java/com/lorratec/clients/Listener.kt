package com.lorratec.clients

import com.lorratec.clients.stats.RtsReport

/**
 * Callbacks that the engine calls on every client, publisher or subscriber.
 */
interface Listener {
    fun onPeerConnectionState(connectionState: ConnectionState)
    fun onWebsocketConnectionState(connectionState: ConnectionState)
    fun onHttpConnectionError(reason: String, statusCode: Int)
    fun onSignalingError(reason: String)
    fun onStatsReport(report: RtsReport)
    fun onViewerCount(count: Int)
    fun onReleaseRequired()
}
