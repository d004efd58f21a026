/*
 * Holds one subscriber's settings as an immutable data class, with a default for every setting so
 * callers set only the ones they change. One setting is an array. A data class's generated
 * equality would compare that array by reference, so equals and hashCode are written by hand to
 * compare its content instead. Any new property must be added to both methods, in the same order,
 * or equal options could hash differently.
 */
package com.lorratec.subscribers

import com.lorratec.clients.DegradationPreferences

data class Option(
    val dtx: Boolean = false,
    val stereo: Boolean = true,
    val statsDelayMs: Int = 1000,
    val rtcEventLogOutputPath: String = "",
    @Deprecated("Unused", ReplaceWith("Subscriber.degradation = "))
    val degradationPreferences: DegradationPreferences? = null,
    val pinnedSourceId: String? = null,
    val multiplexedAudioTrack: UByte = 0u,
    val excludedSourceId: Array<String> = arrayOf(),
    val forcePlayoutDelay: ForcePlayoutDelay? = null,
    val disableAudio: Boolean = false,
    val jitterMinimumDelayMs: Int = 0,
    val maximumBitrate: Int? = null,
    val forceSmooth: Boolean = false,
    val bweMonitorDurationUs: Int? = null,
    val bweRateChangePercentage: Double? = null,
    val upwardsLayerWaitTimeMs: Int? = null,
) {
    // Compares excludedSourceId by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This returns false for null or a non-Option value before the cast below, so the cast
        // cannot fail.
        if (javaClass != other?.javaClass) return false

        other as Option

        if (dtx != other.dtx) return false
        if (stereo != other.stereo) return false
        if (statsDelayMs != other.statsDelayMs) return false
        if (rtcEventLogOutputPath != other.rtcEventLogOutputPath) return false
        if (degradationPreferences != other.degradationPreferences) return false
        if (pinnedSourceId != other.pinnedSourceId) return false
        if (multiplexedAudioTrack != other.multiplexedAudioTrack) return false
        // Equal ids must also be in the same order: ["a","b"] does not equal ["b","a"].
        if (!excludedSourceId.contentEquals(other.excludedSourceId)) return false
        if (forcePlayoutDelay != other.forcePlayoutDelay) return false
        if (disableAudio != other.disableAudio) return false
        if (jitterMinimumDelayMs != other.jitterMinimumDelayMs) return false
        if (maximumBitrate != other.maximumBitrate) return false
        if (forceSmooth != other.forceSmooth) return false
        if (bweMonitorDurationUs != other.bweMonitorDurationUs) return false
        if (bweRateChangePercentage != other.bweRateChangePercentage) return false
        return upwardsLayerWaitTimeMs == other.upwardsLayerWaitTimeMs
    }

    /**
     * This folds each property into the result with the 31-multiplier scheme, in the same order as
     * equals. A null property adds 0, and the array adds its content hash, so two options that are
     * equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = dtx.hashCode()
        result = 31 * result + stereo.hashCode()
        // Int properties add their own value as their hash.
        result = 31 * result + statsDelayMs
        result = 31 * result + rtcEventLogOutputPath.hashCode()
        result = 31 * result + (degradationPreferences?.hashCode() ?: 0)
        result = 31 * result + (pinnedSourceId?.hashCode() ?: 0)
        // The UByte adds its unsigned value, so 200u adds 200 and never a negative number.
        result = 31 * result + multiplexedAudioTrack.toInt()
        result = 31 * result + excludedSourceId.contentHashCode()
        result = 31 * result + (forcePlayoutDelay?.hashCode() ?: 0)
        result = 31 * result + disableAudio.hashCode()
        result = 31 * result + jitterMinimumDelayMs
        result = 31 * result + (maximumBitrate ?: 0)
        result = 31 * result + forceSmooth.hashCode()
        result = 31 * result + (bweMonitorDurationUs ?: 0)
        result = 31 * result + (bweRateChangePercentage?.hashCode() ?: 0)
        result = 31 * result + (upwardsLayerWaitTimeMs ?: 0)
        return result
    }
}
