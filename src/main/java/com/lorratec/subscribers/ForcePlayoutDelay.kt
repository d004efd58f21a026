package com.lorratec.subscribers

/**
 * Properties to force a specific value of the minimumDelay when playing out audio and video samples.
 * Both properties can be set to the same value to force a fixed delay.
 */
data class ForcePlayoutDelay(
    /**
     * The minimum jitter buffer target in milliseconds.
     */
    val minimumDelay: Int,

    /**
     * The maximum extra delay in milliseconds that the jitter buffer can absorb.
     */
    val maximumDelay: Int,
)
