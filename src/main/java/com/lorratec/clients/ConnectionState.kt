package com.lorratec.clients

/**
 * State of a websocket or peer connection. IDLE is the state before the first connect.
 */
enum class ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED
}
