package com.lorratec.publishers.state

/**
 * Sealed, so a when over these states must list every case or use else, and adding a subclass
 * breaks exhaustive callers. Only Error carries data, so match it by type rather than identity.
 */
sealed class PublisherConnectionState {
    /**
     * Publisher is connecting to Lorratec Service
     */
    data object Connecting : PublisherConnectionState()

    /**
     * Publisher has succeeded connected to Lorratec Service
     */
    data object Connected : PublisherConnectionState()

    /**
     * Publisher has disconnected from Lorratec Service
     */
    data object Disconnected : PublisherConnectionState()

    /**
     * Publisher has disconnected from Lorratec Service
     */
    data object DisconnectedError : PublisherConnectionState()

    /**
     * Publisher is disconnecting from Lorratec Service
     */
    data object Disconnecting : PublisherConnectionState()

    /**
     * Publisher has been stopped from publishing media.
     */
    data object Stopped : PublisherConnectionState()

    /**
     * Publisher has succeeded starting publishing media.
     */
    data object Started : PublisherConnectionState()

    /**
     * Publisher has stopped publishing media due to an error
     */
    data class Error(
        /**
         * Reason why the publisher encountered an error.
         */
        val reason: String,
    ) : PublisherConnectionState()
}
