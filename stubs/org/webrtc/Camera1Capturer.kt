// Stand-in for org.webrtc's Camera1Capturer: it opens android.hardware.Camera and sets the capture format in its parameters; no frames flow.
package org.webrtc

import android.content.Context
import android.hardware.Camera

class Camera1Capturer(
    private var cameraName: String,
    private val eventsHandler: CameraVideoCapturer.CameraEventsHandler?,
    private val enumerator: CameraEnumerator
) : CameraVideoCapturer {

    /**
     * The open camera, null while not capturing.
     */
    private var camera: Camera? = null
    private var width = 0
    private var height = 0
    private var framerate = 0

    override fun initialize(surfaceTextureHelper: SurfaceTextureHelper, context: Context, capturerObserver: CapturerObserver) {
    }

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        eventsHandler?.onCameraOpening(cameraName)
        val index = enumerator.getDeviceNames().indexOf(cameraName)
        if (index < 0) {
            val error = "No camera named $cameraName"
            eventsHandler?.onCameraError(error)
            throw RuntimeException(error)
        }
        camera = Camera.open(index)
        changeCaptureFormat(width, height, framerate)
    }

    /**
     * Sets the preview size and a fixed fps range (in frames per 1000 s) of the open camera.
     */
    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) {
        val camera = checkNotNull(camera) { "The camera is not capturing" }
        camera.parameters = camera.parameters.apply {
            setPreviewSize(width, height)
            setPreviewFpsRange(framerate, framerate)
        }
        this.width = width
        this.height = height
        this.framerate = framerate
    }

    override fun stopCapture() {
        val camera = camera ?: return
        camera.release()
        this.camera = null
        eventsHandler?.onCameraClosed()
    }

    /**
     * Switches to the next camera of the enumerator, in its order.
     */
    override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?) {
        val names = enumerator.getDeviceNames()
        if (names.size < 2) {
            switchEventsHandler?.onCameraSwitchError("No other camera")
            return
        }
        switchCamera(switchEventsHandler, names[(names.indexOf(cameraName) + 1) % names.size])
    }

    /**
     * Reopens the capture on [cameraName] with the current format.
     */
    override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?, cameraName: String) {
        val index = enumerator.getDeviceNames().indexOf(cameraName)
        if (index < 0 || camera == null) {
            switchEventsHandler?.onCameraSwitchError("Cannot switch to $cameraName")
            return
        }
        stopCapture()
        this.cameraName = cameraName
        startCapture(width, height, framerate)
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(index, it) }
        switchEventsHandler?.onCameraSwitchDone(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    override fun dispose() = stopCapture()

    val parameters: Camera.Parameters?
        get() = camera?.parameters

    fun setParameters(parameters: Camera.Parameters?) {
        camera?.parameters = parameters
    }
}
