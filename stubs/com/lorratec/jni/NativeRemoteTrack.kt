// Stand-in for the engine's handle on a received track: no media flows, it keeps where the track renders.
package com.lorratec.jni

import org.webrtc.VideoSink

class NativeRemoteTrack internal constructor() {

    var enabled = false
        private set

    /**
     * The sink a video track renders into; null for audio and while disabled.
     */
    var sink: VideoSink? = null
        private set

    fun enable(sink: VideoSink?) {
        this.sink = sink
        enabled = true
    }

    fun disable() {
        sink = null
        enabled = false
    }
}
