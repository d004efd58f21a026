/*
 * Connects MultiStreamingRepository to a two-source stream, then checks which video layer is
 * played and which audio sources are enabled as the audio-selection preference changes. The
 * repository and the test share one MultiStreamPrefsStore, and the preference writes change the
 * enabled audio without any call on the repository. waitFor polls every 10 ms and throws once 5 s
 * pass.
 */
package io.dolby.rtscomponentkit.data.multistream

import com.lorratec.publishSource
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.data.LorratecSdk
import io.dolby.rtscomponentkit.data.multistream.prefs.AudioSelection
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.domain.StreamingData
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.SurfaceViewRenderer

@RunWith(RobolectricTestRunner::class)
class MultiStreamingRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefsStore = MultiStreamPrefsStore(app)
    private val repository = MultiStreamingRepository(app, LorratecSdk(), prefsStore, DispatcherProvider())

    private fun waitFor(condition: () -> Boolean) = runBlocking { withTimeout(5_000) { while (!condition()) delay(10) } }

    /**
     * Lists the ids of audio sources whose native track is enabled, in the order of the
     * repository's data.
     */
    private fun enabledAudio() = repository.data.value.audioSources.filter { it.track.native.enabled }.map { it.sourceId }

    @Test
    fun playsThePreferredLayerAndEnablesTheSelectedAudioSource() = runBlocking {
        publishSource("layers", "a")
        publishSource("layers", "b")
        val stream = StreamDetail.newBuilder().setStreamName("layers").setAccountID("account")
        // A primary video quality of "Low" should make playback pick the layer whose encoding id
        // is "low".
        repository.connect(stream.setPrimaryVideoQuality("Low").build())
        // Waits until both audio and both video sources are active: 2 + 2 = 4.
        val data = withTimeout(5_000) { repository.data.first { data -> data.audioSources.count { it.active } + data.activeVideoSources.size == 4 } }

        val source = data.activeVideoSources.first { it.sourceId == "a" }
        repository.playVideo(source, SurfaceViewRenderer(app))
        assertEquals("low", source.track.native.layer?.encodingId)

        // With no audio preference set, only the first source's audio, a, is enabled.
        waitFor { enabledAudio() == listOf("a") }
        // The StreamingData must carry the same account and stream name as the connection for
        // these preferences to reach it.
        val streamingData = StreamingData("account", "layers")
        prefsStore.updateAudioSelection(AudioSelection.CustomAudioSource("b"), streamingData)
        waitFor { enabledAudio() == listOf("b") }
        // With FollowVideo, audio follows the selected video source, so selecting a moves the
        // enabled audio back to a.
        prefsStore.updateAudioSelection(AudioSelection.FollowVideo, streamingData)
        repository.selectVideoSource("a")
        waitFor { enabledAudio() == listOf("a") }
        repository.disconnect()
    }
}
