package com.lorratec.devices.type

import org.webrtc.CameraVideoCapturer

/**
 * Receives the outcome of a camera switch.
 */
interface SwitchCameraHandler : CameraVideoCapturer.CameraSwitchHandler
