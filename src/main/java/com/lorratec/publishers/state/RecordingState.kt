package com.lorratec.publishers.state

/**
 * Whether the service records the published stream.
 */
sealed class RecordingState {
    data object Stopped : RecordingState()

    data object Started : RecordingState()
}
