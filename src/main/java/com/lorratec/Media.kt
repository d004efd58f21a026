package com.lorratec

import org.webrtc.EglBase

/**
 * Media objects shared by every source and renderer.
 */
object Media {
    val eglBaseContext: EglBase.Context = EglBase.Context()
}
