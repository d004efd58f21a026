package com.lorratec.devices.source.video

import android.hardware.Camera
import com.lorratec.Media
import com.lorratec.devices.internals.EventsHandlerImpl
import com.lorratec.devices.internals.jni.NativeVideoSourceCamera
import com.lorratec.devices.track.TrackFactory
import com.lorratec.devices.track.VideoTrack
import com.lorratec.devices.type.EventsHandler
import com.lorratec.devices.type.SwitchCameraHandler
import com.lorratec.devices.type.Type
import com.lorratec.internal.ContextProvider
import org.webrtc.Camera1Capturer
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.SurfaceTextureHelper

/**
 * Define Video Source that captures from a camera device
 */
class CameraVideoSource(
    enumerator: CameraEnumerator,
    val capabilities: List<VideoCapabilities> = emptyList(),
    name: String
) : VideoSource(Type.DEVICE, name, 0) {

    companion object {
        private const val CAPTURE_THREAD = "VideoCaptureThread"
    }

    override var isCapturing: Boolean = false
        private set

    private val nativeVideoSource = NativeVideoSourceCamera()
    /**
     * An empty capability list falls back to the defaults of VideoCapabilities.
     */
    private var selectedCapability = capabilities.firstOrNull() ?: VideoCapabilities()

    private var eventsHandler = EventsHandlerImpl()

    /**
     * The capturer holds eventsHandler for its whole life, so setEventsHandler swaps the user
     * handler inside it rather than replacing this object.
     */
    private var capturer: CameraVideoCapturer =
        enumerator.createCapturer(name, eventsHandler)

    private var surfaceTextureHelper: SurfaceTextureHelper =
        SurfaceTextureHelper.create(CAPTURE_THREAD, Media.eglBaseContext)

    /**
     * Only read by the next start; to alter a running capture use changeCaptureFormat.
     */
    fun setCapability(videoCapabilities: VideoCapabilities) {
        selectedCapability = videoCapabilities
    }

    fun setCapability(position: Int) {
        // Throws IndexOutOfBoundsException when position is outside the capabilities list.
        selectedCapability = capabilities[position]
    }

    private fun startDeviceCapture(): VideoTrack {
        nativeVideoSource.startCapture()
        // The observer is read after the native source has started, and the capturer is then
        // initialized to deliver frames to it.
        val observer = nativeVideoSource.javaVideoCapturerObserver
        capturer.initialize(surfaceTextureHelper, ContextProvider.context, observer)
        capturer.startCapture(selectedCapability.width, selectedCapability.height, selectedCapability.fps)
        // Set only after the capturer start returns, so a throwing start leaves the source marked
        // as not capturing.
        isCapturing = true
        return TrackFactory.createVideoTrack(this, "device-video")
    }

    fun setEventsHandler(newEventsHandler: EventsHandler?) {
        eventsHandler.setUserHandler(newEventsHandler)
    }

    /**
     * Attempts to change capture format at runtime.
     * This can only be called while capturing.
     *
     * @param cap Video Capabilities
     */
    fun changeCaptureFormat(cap: VideoCapabilities) {
        // Throws IllegalStateException unless startCapture has run and stopCapture has not.
        if (isCapturing) {
            capturer.changeCaptureFormat(cap.width, cap.height, cap.fps)
        } else {
            throw IllegalStateException("You must be capturing to call this method")
        }
    }

    /**
     * Attempts to change capture format at runtime.
     * This can only be called while capturing.
     *
     * @param width The width of image to capture, in pixels.
     * @param height The height of image to capture, in pixels.
     * @param fps The target framerate of capture, in frames per second.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun changeCaptureFormat(width: Int, height: Int, fps: Int) {
        if (isCapturing) {
            capturer.changeCaptureFormat(width, height, fps)
        } else {
            throw IllegalStateException("You must be capturing to call this method")
        }
    }

    /**
     * Switch camera to the next valid camera id. This can only be called while
     * the camera is running.
     */
    fun switchCamera(handler: SwitchCameraHandler) {
        if (isCapturing) {
            capturer.switchCamera(handler)
        } else {
            throw IllegalStateException("You must be capturing to call this method")
        }
    }

    /**
     * Switch camera to given device name. This can only be called while
     * the camera is running.
     */
    fun switchCamera(handler: SwitchCameraHandler?, name: String) {
        if (isCapturing) {
            capturer.switchCamera(handler, name)
        } else {
            throw IllegalStateException("You must be capturing to call this method")
        }
    }

    /**
     * Works only while capturing and only with a Camera1Capturer; any other capturer throws
     * RuntimeException.
     */
    @Deprecated("This API is deprecated, support for Camera V1 is outdated")
    var parameters: Camera.Parameters?
        get() {
            if (isCapturing) {
                val camera1Capturer = capturer as? Camera1Capturer
                    ?: throw RuntimeException("setParameters is only for camera1 api")
                return camera1Capturer.parameters
            } else {
                throw IllegalStateException("You can set parameters once the capture is started")
            }
        }
        set(parameters) {
            if (isCapturing) {
                (capturer as? Camera1Capturer)?.setParameters(parameters)
                    ?: throw RuntimeException("setParameters is only for camera1 api")
            } else {
                throw IllegalStateException("You can set parameters once the capture is started")
            }
        }

    override fun startCapture(): VideoTrack = startDeviceCapture()

    override fun stopCapture() {
        nativeVideoSource.stopCapture()
        // Cleared before stopping the capturer, so the source reads as stopped even if that stop
        // is interrupted.
        isCapturing = false
        try {
            capturer.stopCapture()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    override fun getNativeVideoSource(): Long = nativeVideoSource.pointer

    /**
     * Does not stop capture or reset isCapturing.
     */
    override fun release() {
        surfaceTextureHelper.dispose()
        capturer.dispose()
    }
}
