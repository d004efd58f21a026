// Stand-in for org.webrtc's CameraVideoCapturer and its handler types.
package org.webrtc

import android.content.Context

/**
 * Unlike org.webrtc's, it extends no VideoCapturer, and its events handler lacks onCameraFreezed
 * and onFirstFrameAvailable.
 */
interface CameraVideoCapturer {

    interface CameraEventsHandler {
        fun onCameraError(errorDescription: String)

        fun onCameraOpening(cameraName: String)

        fun onCameraClosed()
    }

    interface CameraSwitchHandler {
        fun onCameraSwitchDone(isFrontCamera: Boolean)

        fun onCameraSwitchError(errorDescription: String)
    }

    fun initialize(surfaceTextureHelper: SurfaceTextureHelper, context: Context, capturerObserver: CapturerObserver)

    fun startCapture(width: Int, height: Int, framerate: Int)

    fun stopCapture()

    fun changeCaptureFormat(width: Int, height: Int, framerate: Int)

    fun switchCamera(switchEventsHandler: CameraSwitchHandler?)

    fun switchCamera(switchEventsHandler: CameraSwitchHandler?, cameraName: String)

    fun dispose()
}
