package com.lorratec.publishers

/**
 * Bitrate limits of the encoders; null leaves the limit to the engine.
 *
 * @property minBitrateKbps The minimum bitrate in Kbps
 * @property maxBitrateKbps The maximum bitrate in Kbps
 */
data class BitrateSettings(
    val minBitrateKbps: Int? = null,
    val maxBitrateKbps: Int? = null
)
