// Stand-in for org.webrtc's CameraEnumerator.
package org.webrtc

/**
 * Lacks the isFrontFacing, isBackFacing and getSupportedFormats of org.webrtc's interface.
 */
interface CameraEnumerator {
    fun getDeviceNames(): Array<String>

    fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer
}
