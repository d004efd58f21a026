// Stand-in for the native camera video source behind JNI: it hands out a pointer per capture; no frames flow.
package com.lorratec.devices.internals.jni

import java.util.concurrent.atomic.AtomicLong
import org.webrtc.CapturerObserver

class NativeVideoSourceCamera {

    /**
     * The native source, 0 while not capturing.
     */
    var pointer = 0L
        private set

    /**
     * Where a capturer delivers its frames to this source.
     */
    val javaVideoCapturerObserver = object : CapturerObserver {}

    fun startCapture() {
        if (pointer == 0L) pointer = nextPointer.getAndIncrement()
    }

    fun stopCapture() {
        pointer = 0L
    }

    private companion object {
        val nextPointer = AtomicLong(1)
    }
}
