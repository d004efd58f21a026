/*
 * Builds local tracks: audio from a given native pointer, video from its source's current pointer.
 */
package com.lorratec.devices.track

import com.lorratec.devices.source.video.VideoSource

internal object TrackFactory {
    fun createAudioTrack(ptr: Long, label: String) = AudioTrack(ptr, label)

    fun createVideoTrack(source: VideoSource, label: String) = VideoTrack(source.getNativeVideoSource(), label)
}
