package com.lorratec.devices.type

import org.webrtc.CameraVideoCapturer

/**
 * Receives the events of a camera capture.
 */
interface EventsHandler : CameraVideoCapturer.CameraEventsHandler
