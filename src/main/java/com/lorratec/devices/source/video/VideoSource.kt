package com.lorratec.devices.source.video

import com.lorratec.devices.source.Source
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.CaptureSource
import com.lorratec.devices.type.Type

/**
 * A source of video; its native video source feeds the tracks made from it.
 */
abstract class VideoSource(type: Type, name: String, id: Int) : Source(type, name, id), CaptureSource<VideoTrack> {

    /**
     * The pointer of the native video source, 0 while it is not capturing.
     */
    abstract fun getNativeVideoSource(): Long
}
