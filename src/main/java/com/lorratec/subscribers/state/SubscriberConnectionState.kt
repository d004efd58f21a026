package com.lorratec.subscribers.state

/**
 * Connection states of a subscriber. Error carries a reason while DisconnectedError carries none.
 * Being sealed, any exhaustive `when` over it must handle all eight states or add an else branch.
 */
sealed class SubscriberConnectionState {
    /**
     * The initial state of a subscriber, when it is not used nor connected.
     */
    data object Disconnected : SubscriberConnectionState()

    /**
     * The subscriber is connecting to the remote server, looking for a stream
     * @see SubscriberConnectionState.Connected
     * @see SubscriberConnectionState.Error
     */
    data object Connecting : SubscriberConnectionState()

    /**
     * The subscriber is connected but is placed on the stopped state
     * @see SubscriberConnectionState.Subscribed
     */
    data object Connected : SubscriberConnectionState()

    /**
     * The subscriber is connected, and the media is being played
     * @see SubscriberConnectionState.Stopped
     */
    data object Subscribed : SubscriberConnectionState()

    /**
     * The subscriber was connected but is now processing a stop operation
     * @see SubscriberConnectionState.Connected
     */
    data object Stopped : SubscriberConnectionState()

    /**
     * The subscriber was disconnected because of an error
     */
    data object DisconnectedError : SubscriberConnectionState()

    /**
     * Disconnecting from the live stream
     */
    data object Disconnecting : SubscriberConnectionState()

    /**
     * The subscriber encountered an error
     * @param reason A short message about the reason for the error
     */
    data class Error(val reason: String) : SubscriberConnectionState()
}
