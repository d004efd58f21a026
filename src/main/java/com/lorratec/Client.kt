package com.lorratec

import com.lorratec.clients.ConnectionOptions
import com.lorratec.clients.Listener
import com.lorratec.jni.IClient
import com.lorratec.subscribers.Credential
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A connection to the streaming service through the native engine [native], which reports to
 * [listener]. The engine's calls block, so the suspending functions run them on the IO dispatcher.
 */
abstract class Client<I : IClient, L : Listener> internal constructor(
    internal val native: I,
    internal val listener: L
) {
    private var credentials = Credential()

    /**
     * Used by the next connect.
     */
    fun setCredentials(credentials: Credential) {
        this.credentials = credentials
    }

    fun getCredentials(): Credential = credentials

    /**
     * Connects with the default [ConnectionOptions].
     */
    suspend fun connect(): Boolean = connect(ConnectionOptions())

    /**
     * @return true once connected; false after the failure was reported to the listener
     */
    suspend fun connect(options: ConnectionOptions): Boolean = withContext(Dispatchers.IO) {
        native.connect(credentials, options.autoReconnect)
    }

    /**
     * True while the websocket connection to the service is connected.
     */
    abstract fun isConnected(): Boolean

    suspend fun disconnect(): Boolean = withContext(Dispatchers.IO) { native.disconnect() }
}
