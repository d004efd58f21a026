/*
 * Robolectric tests of the SDK's subscriber against the in-process service. They cover tracks from
 * two sources and their inactivity after one unpublishes, the full order of connection states, and
 * the error reported for missing credentials. Each test runs in runBlocking, so each suspending
 * SDK call finishes before the next line reads state.
 */
package com.lorratec

import android.hardware.Camera
import com.lorratec.clients.HttpConnectionError
import com.lorratec.internal.ContextProvider
import com.lorratec.publishers.state.PublisherConnectionState
import com.lorratec.subscribers.Credential
import com.lorratec.subscribers.remote.RemoteAudioTrack
import com.lorratec.subscribers.remote.RemoteVideoTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class StreamingTest {

    @Before
    fun setUp() {
        // Gives the SDK the Robolectric application as its context before any client is created.
        ContextProvider.context = RuntimeEnvironment.getApplication()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Two cameras are registered so the second publisher can capture from Camera 1.
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo())
    }

    /**
     * Describes each track as source id, kind, mid and active flag, such as a video 0 true, in the
     * order the subscriber lists them.
     */
    private fun Subscriber.tracks() = currentState().tracks.map {
        when (it) {
            is RemoteVideoTrack -> "${it.sourceId} video ${it.state.value.mid} ${it.state.value.isActive}"
            is RemoteAudioTrack -> "${it.sourceId} audio ${it.state.value.mid} ${it.state.value.isActive}"
        }
    }

    @Test
    fun subscriberReceivesTwoSourcesAndOneGoesInactiveOnUnpublish() = runBlocking {
        val first = publishSource("two-sources", "a")
        val subscriber = Subscriber.createSubscriber().apply { setCredentials(Credential("two-sources", "account")) }
        assertTrue(subscriber.connect())
        assertTrue(subscriber.subscribe())
        // The second source is published after subscribing, so its tracks reach the subscriber as
        // new remote tracks and are listed after a's.
        val second = publishSource("two-sources", "b", "Camera 1")

        assertEquals(listOf("a video 0 true", "a audio 1 true", "b video 2 true", "b audio 3 true"), subscriber.tracks())
        assertEquals(PublisherConnectionState.Started, second.state.value.connectionState)
        // The first publisher counts the one subscriber as its viewer.
        assertEquals(1, first.state.value.viewers)

        assertTrue(first.unpublish())
        // Unpublishing keeps a's tracks in the list but marks them inactive, and b is untouched.
        assertEquals(listOf("a video 0 false", "a audio 1 false", "b video 2 true", "b audio 3 true"), subscriber.tracks())
        assertEquals(PublisherConnectionState.Stopped, first.state.value.connectionState)
    }

    @Test
    fun subscriberStatesFromConnectToDisconnect() = runBlocking {
        val subscriber = Subscriber.createSubscriber().apply { setCredentials(Credential("states", "account")) }
        val states = mutableListOf<SubscriberConnectionState>()
        // Unconfined and undispatched, the collector subscribes before connect and receives every
        // state as it is set, including the initial Disconnected.
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            subscriber.state.map { it.connectionState }.distinctUntilChanged().toList(states)
        }
        assertTrue(subscriber.connect())
        assertTrue(subscriber.subscribe())
        assertTrue(subscriber.unsubscribe())
        assertTrue(subscriber.disconnect())
        // toList never ends on a state flow, so the collector is cancelled and joined before the
        // list is read.
        collecting.cancelAndJoin()
        assertEquals(
            listOf(
                SubscriberConnectionState.Disconnected,
                SubscriberConnectionState.Connecting,
                SubscriberConnectionState.Connected,
                SubscriberConnectionState.Subscribed,
                SubscriberConnectionState.Stopped,
                SubscriberConnectionState.Disconnected
            ),
            states
        )
    }

    @Test
    fun emptyCredentialsReportAnHttpConnectionError() = runBlocking {
        val subscriber = Subscriber.createSubscriber()
        // With no credentials set, connect fails and the reason arrives through
        // httpConnectionError.
        assertFalse(subscriber.connect())
        assertFalse(subscriber.isConnected())
        // withTimeout limits the wait to five seconds, so the test fails instead of hanging if no
        // error is emitted.
        assertEquals(HttpConnectionError("Stream name is empty", 400), withTimeout(5000) { subscriber.httpConnectionError.first() })
    }
}
