/*
 * Drives the recent-streams DataStore through adding, re-adding, deleting and clearing streams,
 * reading recentStreams after each step. It first writes text that is not a proto into the store's
 * file, and the store must then read that file as an empty list. Deleting a stream must also reset
 * that stream's debug option in the shared MultiStreamPrefsStore.
 */
package io.dolby.interactiveplayer.datastore

import androidx.datastore.dataStoreFile
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecentStreamsDataStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefsStore = MultiStreamPrefsStore(context)

    private fun stream(name: String, rtcLogs: Boolean = false) =
        StreamDetail.newBuilder().setStreamName(name).setAccountID("account").setRtcLogs(rtcLogs).build()

    @Test
    fun keepsNewestFirstAndMovesARepeatedStreamToTheTop() = runBlocking {
        // The directories are created first because the DataStore folder may not exist yet in a
        // fresh Robolectric app.
        context.dataStoreFile("recent_streams.pb").apply { parentFile!!.mkdirs() }.writeText("not a proto")
        val store = RecentStreamsDataStoreImpl(context, prefsStore, DispatcherProvider())
        assertTrue(store.recentStreams.first().isEmpty())

        listOf("a", "b", "c").forEach { store.addStreamDetail(stream(it)) }
        assertEquals(listOf("c", "b", "a"), store.recentStreams.first().map { it.streamName })

        // Adding "a" again, with a changed flag, replaces its entry and moves it to the top
        // instead of adding a second entry, so the order becomes a, c, b.
        store.addStreamDetail(stream("a", rtcLogs = true))
        val streams = store.recentStreams.first()
        assertEquals(listOf("a", "c", "b"), streams.map { it.streamName })
        assertTrue(streams.first().rtcLogs)
        // Uses >= because two adds can fall within the same second.
        assertTrue(streams.first().lastUsedDate.seconds >= streams[1].lastUsedDate.seconds)

        val c = streamingDataFrom(streams[1])
        // Sets a per-stream option for c, so the delete can be seen to reset it to false.
        prefsStore.updateShowDebugOptions(true, c)
        store.deleteStream(streams[1])
        assertEquals(listOf("a", "b"), store.recentStreams.first().map { it.streamName })
        assertEquals(false, prefsStore.showDebugOptions(c).first())
        // The lookup by account and stream name still finds b after c is gone.
        assertEquals("account", store.recentStream("account", "b")?.accountID)

        store.clearAll()
        assertTrue(store.recentStreams.first().isEmpty())
    }
}
