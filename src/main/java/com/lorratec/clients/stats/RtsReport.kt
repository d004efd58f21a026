package com.lorratec.clients.stats

/**
 * A statistics report of a peer connection, as the engine delivers it.
 */
data class RtsReport(val timestampUs: Long, val json: String)
