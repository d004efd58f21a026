/*
 * End-to-end playback tests. publishSource puts a source on a named stream, the UI plays that
 * stream through the form, and the tests wait on "video tile" tags, status texts and the
 * publisher's viewer count. play uses the account "account" and returns once LIVE or OFFLINE is
 * shown, so it works whether or not any source is up. The tests cover tiles and single view for
 * several sources, going offline and back, the network-down label, and stream settings changed
 * from the streaming screen.
 */
package io.dolby.interactiveplayer.streaming

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import androidx.test.platform.app.InstrumentationRegistry
import io.dolby.interactiveplayer.MainActivity
import com.lorratec.publishSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * performTextInput appends to what a field holds, which is fine because each call starts on a
     * fresh form.
     */
    private fun play(streamName: String) {
        rule.onNodeWithText("Play new").performClick()
        rule.onNodeWithTag("Stream name text input").performTextInput(streamName)
        rule.onNodeWithTag("Account ID text input").performTextInput("account")
        rule.onNodeWithText("Play").performScrollTo().performClick()
        rule.waitUntil(5_000) { shown("LIVE") || shown("OFFLINE") }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits for an exact count, so waitForTiles(0) waits until the last tile is gone.
     */
    private fun waitForTiles(count: Int) = rule.waitUntil(5_000) {
        rule.onAllNodesWithTag("video tile").fetchSemanticsNodes().size == count
    }

    @Test
    fun playsEachStreamsSourcesAsTilesThenSingleViewAndExitDisconnects() {
        // Two named sources go on one stream and a source with a null name goes on another; only
        // a's handle is kept, to read its viewer count.
        val a = publishSource("two sources", "a")
        publishSource("two sources", "b")
        publishSource("one source", null)
        play("two sources")
        waitForTiles(2)
        rule.onNodeWithText("a").assertExists()
        assertEquals(1, a.state.value.viewers)
        // Calls the activity's user-leaving hook, as a press on home would; the activity must then
        // be in picture-in-picture mode.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(rule.activity)
        assertTrue(rule.activity.isInPictureInPictureMode)

        // Clicking the tile labelled b opens single view, and both labels stay visible.
        rule.onNodeWithText("b").performClick()
        rule.onNodeWithText("b").assertExists()
        rule.onNodeWithText("a").assertExists()
        // Back from single view returns to the two tiles.
        Espresso.pressBack()
        waitForTiles(2)

        // Back from the streaming screen ends playback, and the viewer count falling to 0 shows
        // that the subscription disconnected.
        Espresso.pressBack()
        rule.waitUntil(5_000) { a.state.value.viewers == 0 }
        Espresso.pressBack() // from the stream form back to the start screen

        play("one source")
        waitForTiles(1)
        // The source published with a null name is labelled "Main", and no label from the other
        // stream remains.
        rule.onNodeWithText("Main").assertExists()
        rule.onAllNodesWithText("a").assertCountEquals(0)
    }

    @Test
    fun showsOfflineUntilASourceIsLiveAndDropsItsTileOnUnpublish() {
        play("later")
        // A stream with no published source plays in the offline state; the tile and LIVE appear
        // only after a source is published.
        rule.onNodeWithText("The stream is offline").assertExists()
        rule.onNodeWithText("OFFLINE").assertExists()
        val publisher = publishSource("later", "cam")
        waitForTiles(1)
        rule.onNodeWithText("LIVE").assertExists()
        // unpublish is a suspend function, hence runBlocking.
        runBlocking { publisher.unpublish() }
        waitForTiles(0)
        rule.onNodeWithText("The stream is offline").assertExists()
        rule.onNodeWithText("OFFLINE").assertExists()
    }

    @Test
    fun showsTheNetworkDownLabel() {
        publishSource("network", null)
        play("network")
        waitForTiles(1)
        val connectivity = rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls onLost with the active network on every registered network callback, as if
        // connectivity had dropped.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        rule.waitUntil(5_000) { shown("Network disconnected") }
    }

    @Test
    fun streamSettingsChangedInTheScreenAreSeenByTheStreamingScreen() {
        publishSource("labelled", "front")
        play("labelled")
        waitForTiles(1)
        rule.onNodeWithText("front").assertExists()
        rule.onAllNodes(hasClickAction())[1].performClick() // the top bar's settings action
        rule.onNodeWithText("Stream settings").assertExists()
        rule.onNodeWithText("Show source labels").performClick()
        // Turning labels off and debug options on must both take effect on the streaming screen
        // once back: the "front" label disappears and the statistics appear.
        rule.onNodeWithText("Show debug options").performScrollTo().performClick()
        Espresso.pressBack()
        waitForTiles(1)
        rule.waitUntil(5_000) { !shown("front") && shown("Streaming statistics") }
        rule.onNodeWithText("tracks").assertExists()
    }
}
