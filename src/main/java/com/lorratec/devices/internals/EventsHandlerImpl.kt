package com.lorratec.devices.internals

import com.lorratec.devices.type.EventsHandler
import org.webrtc.CameraVideoCapturer

/**
 * Given to the capturer once; forwards its events to the handler set last, none while it is null.
 */
internal class EventsHandlerImpl : CameraVideoCapturer.CameraEventsHandler {

    @Volatile
    private var userHandler: EventsHandler? = null

    fun setUserHandler(handler: EventsHandler?) {
        userHandler = handler
    }

    override fun onCameraError(errorDescription: String) {
        userHandler?.onCameraError(errorDescription)
    }

    override fun onCameraOpening(cameraName: String) {
        userHandler?.onCameraOpening(cameraName)
    }

    override fun onCameraClosed() {
        userHandler?.onCameraClosed()
    }
}
