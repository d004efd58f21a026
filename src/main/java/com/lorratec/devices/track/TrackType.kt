/*
 * Kinds of local track; each Track subclass fixes its own.
 */
package com.lorratec.devices.track

enum class TrackType {
    AUDIO,
    VIDEO
}
