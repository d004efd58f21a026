package com.lorratec.clients

/**
 * @property autoReconnect When true, the engine reconnects after the connection drops
 */
data class ConnectionOptions(val autoReconnect: Boolean = true)
