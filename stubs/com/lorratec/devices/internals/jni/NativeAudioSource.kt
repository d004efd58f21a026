// Stand-in for the native audio source behind JNI: it hands out a pointer per capture; no audio flows.
package com.lorratec.devices.internals.jni

import java.util.concurrent.atomic.AtomicLong

class NativeAudioSource {

    private var pointer = 0L

    /**
     * @return the pointer of the started source, or 0 when this source already captures
     */
    fun startCapture(): Long {
        if (pointer != 0L) return 0L
        pointer = nextPointer.getAndIncrement()
        return pointer
    }

    fun stopCapture() {
        pointer = 0L
    }

    private companion object {
        val nextPointer = AtomicLong(1)
    }
}
