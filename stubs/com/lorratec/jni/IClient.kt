// Stand-in for the native engine behind JNI: its connection to the in-process StreamService.
package com.lorratec.jni

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.Listener
import com.lorratec.subscribers.Credential

/**
 * The engine side of a client; it reports to [listener] from the caller's thread.
 */
abstract class IClient internal constructor(private val listener: Listener) {

    /**
     * The stream connected to, null while disconnected.
     */
    internal var stream: StreamService.Stream? = null
        private set

    /**
     * [autoReconnect] has nothing to do here: the in-process service never drops a connection.
     *
     * @return false after reporting an HTTP error for credentials the service refuses
     */
    fun connect(credential: Credential, autoReconnect: Boolean): Boolean {
        val error = credentialError(credential)
        if (error != null) {
            listener.onHttpConnectionError(error, 400)
            return false
        }
        synchronized(StreamService) {
            if (stream != null) return true
            listener.onWebsocketConnectionState(ConnectionState.CONNECTING)
            stream = StreamService.stream(credential.streamName)
            listener.onWebsocketConnectionState(ConnectionState.CONNECTED)
        }
        return true
    }

    protected open fun credentialError(credential: Credential): String? =
        if (credential.streamName.isEmpty()) "Stream name is empty" else null

    /**
     * Stops publishing or the subscription first.
     */
    fun disconnect(): Boolean = synchronized(StreamService) {
        if (stream == null) return false
        stop()
        stream = null
        listener.onWebsocketConnectionState(ConnectionState.DISCONNECTED)
        true
    }

    protected abstract fun stop()

    internal fun onViewerCount(count: Int) = listener.onViewerCount(count)
}
