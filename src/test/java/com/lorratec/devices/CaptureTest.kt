/*
 * Exercises the device capture sources under Robolectric: a camera video source built on a Camera1
 * enumerator, and device audio sources. Each test starts capture, then checks one of four things:
 * the camera parameters the capture applied, the checks that refuse calls after a stop, how an
 * interrupted stop is reported, or the ids that audio starts hand out. setUp gives the context
 * provider the application and registers a camera with id 0, so every source here can open "Camera
 * 0".
 */
package com.lorratec.devices

import android.hardware.Camera
import com.lorratec.devices.source.audio.AudioSource
import com.lorratec.devices.source.audio.DeviceAudioSource
import com.lorratec.devices.source.video.CameraVideoSource
import com.lorratec.devices.source.video.VideoCapabilities
import com.lorratec.devices.type.SwitchCameraHandler
import com.lorratec.internal.ContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera
import org.webrtc.Camera1Capturer
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer

@RunWith(RobolectricTestRunner::class)
class CaptureTest {

    @Before
    fun setUp() {
        // ContextProvider.context is a global holder, so it has to be set before any source in a
        // test is built.
        ContextProvider.context = RuntimeEnvironment.getApplication()
        // Registers camera id 0 with the shadow camera, so the Camera1 enumerator lists the one
        // device that the tests open by the name "Camera 0".
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    }

    /**
     * Flattens preview width, height and the fps range that getPreviewFpsRange writes into the
     * two-slot array into one list. For example, 1280x720 at 24000 gives [1280, 720, 24000,
     * 24000], because both ends of the range equal the capability's rate, which Camera.Parameters
     * keeps in thousandths of a frame per second.
     */
    private fun Camera.Parameters.format() =
        listOf(previewSize.width, previewSize.height) + IntArray(2).also { getPreviewFpsRange(it) }.toList()

    @Test
    fun cameraStartsAtTheChosenCapabilityAndChangesFormat() {
        val capabilities = listOf(VideoCapabilities(), VideoCapabilities(1280, 720, 24000))
        val source = CameraVideoSource(Camera1Enumerator(), capabilities, "Camera 0")
        // Chooses index 1, the 1280x720 at 24000 entry, so the start must use it rather than the
        // first, default capability.
        source.setCapability(1)

        assertEquals("device-video", source.startCapture().id)
        // parameters are the camera's current Camera.Parameters, read after the start has applied
        // the chosen capability.
        assertEquals(listOf(1280, 720, 24000, 24000), source.parameters!!.format())

        // Changing the format while capturing must reapply the preview size and fps range to the
        // same open camera.
        source.changeCaptureFormat(VideoCapabilities(640, 480, 30000))
        assertEquals(listOf(640, 480, 30000, 30000), source.parameters!!.format())
    }

    @Test
    fun changingFormatAndSwitchingCameraThrowWhileStopped() {
        val source = CameraVideoSource(Camera1Enumerator(), name = "Camera 0")
        val handler = object : SwitchCameraHandler {
            override fun onCameraSwitchDone(isFrontCamera: Boolean) {}
            override fun onCameraSwitchError(errorDescription: String) {}
        }
        // Starting and then stopping leaves a source that once had a capturer, so each of the
        // three calls below must throw IllegalStateException rather than act on the stopped
        // capturer.
        source.startCapture()
        source.stopCapture()

        assertThrows(IllegalStateException::class.java) { source.changeCaptureFormat(VideoCapabilities()) }
        assertThrows(IllegalStateException::class.java) { source.switchCamera(handler) }
        assertThrows(IllegalStateException::class.java) { source.switchCamera(handler, "Camera 0") }
    }

    @Test
    fun anInterruptedStopKeepsTheInterrupt() {
        // Delegates everything to a real Camera1Enumerator, but wraps each capturer so that its
        // stopCapture throws InterruptedException.
        val enumerator = object : CameraEnumerator by Camera1Enumerator() {
            override fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?) =
                object : CameraVideoCapturer by Camera1Capturer(deviceName, eventsHandler, Camera1Enumerator()) {
                    override fun stopCapture() = throw InterruptedException()
                }
        }
        val source = CameraVideoSource(enumerator, name = "Camera 0")
        source.startCapture()
        // stopCapture must not throw here: it has to mark the source as not capturing and set the
        // thread's interrupt flag again.
        source.stopCapture()

        assertFalse(source.isCapturing)
        // Thread.interrupted() reads and also clears the flag, so the test thread ends without a
        // pending interrupt.
        assertTrue(Thread.interrupted())
    }

    @Test
    fun audioStartsAreLabelledInOrderAndAFailedStartCountsNone() {
        // The track counter is shared static state, so it is reset to make the ids start at
        // audio-0 whatever tests ran before.
        AudioSource.audioTrackNumber = 0
        val first = DeviceAudioSource("microphone")

        assertEquals("audio-0", first.startCapture().id)
        assertEquals("audio-1", DeviceAudioSource("headset").startCapture().id)
        // The native source of the first already captures, so its second start fails.
        assertThrows(RuntimeException::class.java) { first.startCapture() }
        // The failed start above took no number, so this source gets audio-2 rather than audio-3.
        assertEquals("audio-2", DeviceAudioSource("usb").startCapture().id)
    }
}
