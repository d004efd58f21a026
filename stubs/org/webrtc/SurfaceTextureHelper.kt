// Stand-in for org.webrtc's SurfaceTextureHelper: no GL thread or texture here.
package org.webrtc

class SurfaceTextureHelper private constructor(val threadName: String, val sharedContext: EglBase.Context?) {

    companion object {
        @JvmStatic
        fun create(threadName: String, sharedContext: EglBase.Context?) = SurfaceTextureHelper(threadName, sharedContext)
    }

    fun dispose() {
    }
}
