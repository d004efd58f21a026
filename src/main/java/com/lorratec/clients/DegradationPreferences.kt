package com.lorratec.clients

/**
 * What the video encoder keeps when bandwidth or CPU is short.
 */
enum class DegradationPreferences {
    DISABLED,
    MAINTAIN_FRAMERATE,
    MAINTAIN_RESOLUTION,
    BALANCED
}
