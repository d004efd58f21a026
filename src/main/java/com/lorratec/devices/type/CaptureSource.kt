package com.lorratec.devices.type

/**
 * A source that captures media into a track of type [T].
 */
interface CaptureSource<T> {
    val isCapturing: Boolean

    fun startCapture(): T

    fun stopCapture()

    fun release()
}
