package com.lorratec.devices.source.audio

import com.lorratec.devices.type.Type

/**
 * Captures from the device's audio input.
 */
class DeviceAudioSource(name: String, id: Int = 0) : AudioSource(Type.DEVICE, name, id) {

    override fun internalStartCapture(): Long = nativeAudioSource.startCapture()
}
