package com.lorratec.subscribers.state

import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.Track
import com.lorratec.devices.track.VideoTrack

/**
 * The private constructor keeps the two nested holders as the only subclasses.
 */
sealed class TrackHolder private constructor(val mid: String?, val track: Track) {
    /**
     * A holder for a [VideoTrack], identifiable by its [mid]
     */
    class VideoTrackHolder(mid: String?, val videoTrack: VideoTrack) : TrackHolder(mid, videoTrack) {
        override fun toString(): String {
            return "VideoTrackHolder(mid=$mid, videoTrack=$videoTrack)"
        }

        /**
         * Equality depends only on videoTrack. mid is ignored, so holders of the same track with
         * different mids are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VideoTrackHolder

            if (videoTrack != other.videoTrack) return false

            return true
        }

        /**
         * Hashes videoTrack alone to match equals, which ignores mid.
         */
        override fun hashCode(): Int {
            return videoTrack.hashCode()
        }
    }

    /**
     * A holder for a [AudioTrack], identifiable by its [mid]
     * As VAD is only for audio streams, for dynamic sources, we have to previously declare if a
     * slot on the SFU will be used for audio. For this we should setup a [TrackHolder.AudioTrackHolder] with mid
     * as the source that we want to track as dynamic source
     */
    class AudioTrackHolder(mid: String?, val audioTrack: AudioTrack) : TrackHolder(mid, audioTrack) {
        override fun toString(): String {
            return "AudioTrackHolder(mid=$mid, audioTrack=$audioTrack)"
        }

        /**
         * As for video, only audioTrack decides equality and mid is ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AudioTrackHolder

            if (audioTrack != other.audioTrack) return false

            return true
        }

        override fun hashCode(): Int {
            return audioTrack.hashCode()
        }
    }
}
