// Stand-in for the engine's handle on a received track: no media flows, it keeps where the track renders.
package com.lorratec.jni

import com.lorratec.subscribers.state.LayerDataSelection
import org.webrtc.VideoSink

class NativeRemoteTrack internal constructor() {

    var enabled = false
        private set

    /**
     * The sink a video track renders into; null for audio and while disabled.
     */
    var sink: VideoSink? = null
        private set

    /**
     * The simulcast layer a video track receives; null leaves the choice to the engine.
     */
    var layer: LayerDataSelection? = null
        private set

    fun enable(sink: VideoSink?, layer: LayerDataSelection? = null) {
        this.sink = sink
        this.layer = layer
        enabled = true
    }

    fun disable() {
        sink = null
        layer = null
        enabled = false
    }
}
