/*
 * Holds one block of raw PCM audio with its format. Equality and hashing are written by hand so
 * that frames with the same bytes count as equal.
 */
package com.lorratec.devices.source.custom

/**
 * By default, numFrames is the number of frames in 10 ms: a sampleRate of 48000 gives 480000 /
 * 1000 = 480.
 */
data class AudioFrame(
    val bitsPerSample: Int = 16,
    val sampleRate: Int = 48000,
    val numFrames: Int = ((sampleRate * 10) / 1000),
    val numChannels: Int = 2,
    val audioData: ByteArray
) {
    // Compares the audio data by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioFrame

        if (bitsPerSample != other.bitsPerSample) return false
        if (sampleRate != other.sampleRate) return false
        if (numFrames != other.numFrames) return false
        if (numChannels != other.numChannels) return false
        return audioData.contentEquals(other.audioData)
    }

    override fun hashCode(): Int {
        // Mixes the same fields that equals compares, using contentHashCode, so frames that are
        // equal also hash the same.
        var result = bitsPerSample
        result = 31 * result + sampleRate
        result = 31 * result + numFrames
        result = 31 * result + numChannels
        result = 31 * result + audioData.contentHashCode()
        return result
    }
}
