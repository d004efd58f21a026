// Stand-in for org.webrtc's Camera1Enumerator: the cameras of android.hardware.Camera, named by index.
package org.webrtc

import android.hardware.Camera

class Camera1Enumerator : CameraEnumerator {
    override fun getDeviceNames() = Array(Camera.getNumberOfCameras()) { "Camera $it" }

    override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?) =
        Camera1Capturer(deviceName, eventsHandler, this)
}
