/*
 * Subclasses of this sealed audio source return a native capture pointer from
 * internalStartCapture. startCapture turns that pointer into an AudioTrack, and stopCapture halts
 * the native source and clears isCapturing.
 */
package com.lorratec.devices.source.audio

import com.lorratec.devices.internals.jni.NativeAudioSource
import com.lorratec.devices.source.Source
import com.lorratec.devices.track.AudioTrack
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.type.CaptureSource
import com.lorratec.devices.type.Type

/**
 * Define Audio devices that can be used
 */
sealed class AudioSource(
    type: Type,
    name: String,
    id: Int
) : Source(type, name, id), CaptureSource<AudioTrack> {

    companion object {
        /**
         * Shared by every AudioSource instance and increased after each use, so the first track is
         * named "audio-0" and the next "audio-1".
         */
        internal var audioTrackNumber = 0
    }

    override var isCapturing: Boolean = false
        protected set

    protected val nativeAudioSource = NativeAudioSource()

    override fun startCapture(): AudioTrack {
        val ptr = internalStartCapture()
        // A zero pointer means capture failed, so isCapturing stays unchanged and no track is
        // made.
        if (ptr == 0L) throw RuntimeException("Could not start audio capture")
        isCapturing = true
        return TrackFactory.createAudioTrack(ptr, "audio-${audioTrackNumber++}")
    }

    override fun stopCapture() {
        nativeAudioSource.stopCapture()
        isCapturing = false
    }

    protected abstract fun internalStartCapture(): Long

    override fun release() {
    }
}
