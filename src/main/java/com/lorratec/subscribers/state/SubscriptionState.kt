package com.lorratec.subscribers.state

/**
 * Has only four states, with no counterpart for Connecting, Connected, Disconnecting or
 * DisconnectedError.
 */
@Deprecated("Switch over the SubscriberConnectionState")
sealed class SubscriptionState {
    /**
     * Default is the initial state here, matching Disconnected.
     */
    @Deprecated("Switch over the SubscriberConnectionState.Disconnected")
    data object Default : SubscriptionState()

    /**
     * The subscriber is connected, and the media is being played
     * @see SubscriptionState.Stopped
     */
    @Deprecated("Switch over the SubscriberConnectionState.Subscribed")
    data object Subscribed : SubscriptionState()

    /**
     * The subscriber was connected but is now processing a stop operation
     */
    @Deprecated("Switch over the SubscriberConnectionState.Stopped")
    data object Stopped : SubscriptionState()

    /**
     * The subscriber encountered an error
     * @param reason A short message about the reason for the error
     */
    @Deprecated("Switch over the SubscriberConnectionState.Error")
    data class Error(val reason: String) : SubscriptionState()
}
