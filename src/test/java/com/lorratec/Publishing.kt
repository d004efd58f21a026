/*
 * A test helper that publishes a camera and a microphone to a stream, blocking until publishing
 * succeeds, and returns the publisher.
 */
package com.lorratec

import android.hardware.Camera
import com.lorratec.devices.source.audio.DeviceAudioSource
import com.lorratec.devices.source.video.CameraVideoSource
import com.lorratec.publishers.Option
import com.lorratec.subscribers.Credential
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowCamera
import org.webrtc.Camera1Enumerator

/**
 * Publishes [camera] and a microphone as the source [sourceId] of [streamName] to the in-process
 * service.
 */
fun publishSource(streamName: String, sourceId: String?, camera: String = "Camera 0"): Publisher = runBlocking {
    // Registers a camera with Robolectric's shadow so the Camera1 enumerator finds one to capture
    // from.
    ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    Publisher.createPublisher().apply {
        setCredentials(Credential(streamName))
        // check throws IllegalStateException when connect or publish returns false, failing the
        // calling test at that step.
        check(connect())
        addTrack(CameraVideoSource(Camera1Enumerator(), name = camera).startCapture())
        addTrack(DeviceAudioSource("microphone").startCapture())
        check(publish(Option(sourceId = sourceId)))
    }
}
