/*
 * Holds a capture size and fps; the defaults print as 480x360x30000.
 */
package com.lorratec.devices.source.video

data class VideoCapabilities(
    val width: Int = 480,
    val height: Int = 360,
    val fps: Int = 30000
) {
    override fun toString(): String = "${width}x${height}x${fps}"
}
