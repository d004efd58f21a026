package com.lorratec.publishers.state

/**
 * Deprecated in favour of PublisherConnectionState, which adds connection phases to the three
 * publishing outcomes kept here.
 */
@Deprecated("Switch over the PublisherConnectionState")
sealed class PublishingState {
    /**
     * Publishing has been stopped.
     */
    @Deprecated("Switch over the PublisherConnectionState.Stopped")
    data object Stopped : PublishingState()

    /**
     * Publishing has started.
     */
    @Deprecated("Switch over the PublisherConnectionState.Started")
    data object Started : PublishingState()

    /**
     * Publishing has stopped due to an error
     */
    @Deprecated("Switch over the PublisherConnectionState.Error")
    data class Error(
        /**
         * Reason why publisher encountered an error.
         */
        val reason: String
    ) : PublishingState()
}
