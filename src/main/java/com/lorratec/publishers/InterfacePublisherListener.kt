package com.lorratec.publishers

import com.lorratec.clients.Listener
import kotlinx.coroutines.flow.StateFlow

/**
 * Listener of a publisher: the engine calls it, and it keeps [state] current.
 */
interface InterfacePublisherListener : Listener {
    val state: StateFlow<PublisherState>

    fun onPublishing()
    fun onPublishingError(reason: String)
    fun onStopped()
}
