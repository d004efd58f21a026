package com.lorratec.publishers

import com.lorratec.clients.DegradationPreferences

/**
 * Configuration options for publishing.
 *
 * We provide a sane set of default configuration settings so developers can quickly get up and running.
 *
 * @param dtx When true, enables discontinuous transmission when possible, reduces bandwidth usage by dropping packet for Opus
 * @param stereo When true, the audio will be encoded in stereo
 * @param statsDelayMs How frequently logs a summary of the audio levels in the incoming audios tracks
 * @param rtcEventLogOutputPath The absolute path of the rtc event log, when specified the log will be outputted to the [rtcEventLogOutputPath]
 * @property degradationPreferences When specified will be used to define which stat to use to optimize video decoding
 * @property sourceId The source id
 * @property videoCodec When specified will force the specified codec for video encoding
 * @property audioCodec When specified will force the specified codec for audio encoding
 * @property bitrateSettings Contains the minimum bitrate (Kbps) for the video and audio encoding
 * @property recordStream When true will record each stream
 * @property priority When specified it will prioritize the stream outbound
 */
data class Option(
    val dtx: Boolean = false,
    val stereo: Boolean = true,
    val statsDelayMs: Int = 1000,
    val rtcEventLogOutputPath: String = "",
    val degradationPreferences: DegradationPreferences? = null,
    val sourceId: String? = null,
    val videoCodec: String? = null,
    val audioCodec: String? = null,
    val bitrateSettings: BitrateSettings = BitrateSettings(),
    val recordStream: Boolean = false,
    val priority: Int? = null
)
