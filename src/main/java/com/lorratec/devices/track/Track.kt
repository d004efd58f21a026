package com.lorratec.devices.track

/**
 * A local track made by a capture source, known by its label [id].
 */
sealed class Track(val id: String, val type: TrackType)

/**
 * @property nativeAudioSource The pointer of the native audio source that feeds the track
 */
class AudioTrack internal constructor(internal val nativeAudioSource: Long, id: String) : Track(id, TrackType.AUDIO)

/**
 * @property nativeVideoSource The pointer of the native video source that feeds the track
 */
class VideoTrack internal constructor(internal val nativeVideoSource: Long, id: String) : Track(id, TrackType.VIDEO)
