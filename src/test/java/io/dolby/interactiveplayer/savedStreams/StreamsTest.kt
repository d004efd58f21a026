/*
 * UI tests of the stream form, the start screen's recent list and the saved streams screen, driven
 * through MainActivity by node text and test tags. addStream is the shared path: it opens the
 * form, fills both fields, presses Play, waits for the form to go, presses back twice and waits
 * for the new name on the start screen. Order is checked by comparing the top edges of nodes, so
 * newer streams must be laid out higher. The waits poll the semantics tree for up to five seconds,
 * because navigation and stored data update asynchronously.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.espresso.Espresso.pressBack
import io.dolby.interactiveplayer.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun node(text: String) = rule.onNodeWithText(text)

    /**
     * Checks the number of matches instead of asserting, so the helper can serve as a waitUntil
     * condition and as an absence check without failing.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * waitUntil throws if the condition does not hold within 5000 ms.
     */
    private fun waitGone(text: String) = rule.waitUntil(5_000) { !shown(text) }

    private fun waitShown(text: String) = rule.waitUntil(5_000) { shown(text) }

    private fun fillAndPlay(streamName: String, accountId: String) {
        // Replacing the text, rather than appending to it, lets the form be filled again after a
        // refused attempt.
        rule.onNodeWithTag("Stream name text input").performTextReplacement(streamName)
        rule.onNodeWithTag("Account ID text input").performTextReplacement(accountId)
        // The Play button may sit below the visible area, so it is scrolled into view before the
        // click.
        node("Play").performScrollTo().performClick()
    }

    /** Plays a new stream from the start screen, then comes back to it. */
    private fun addStream(streamName: String, accountId: String) {
        node("Play new").performClick()
        fillAndPlay(streamName, accountId)
        waitGone("Play")
        // The first back leaves playback for the form, and the second leaves the form for the
        // start screen.
        pressBack()
        pressBack()
        waitShown(streamName)
    }

    private fun SemanticsNodeInteraction.top() = getUnclippedBoundsInRoot().top

    @Test
    fun streamFormRefusesAnEmptyFieldAndSavesAStream() {
        node("Play new").performClick()
        // Two refused cases: an empty stream name, and an account ID made of one space, so a blank
        // value also counts as empty.
        listOf("" to "account0", "refused" to " ").forEach { (streamName, accountId) ->
            fillAndPlay(streamName, accountId)
            node("Enter both a stream name and an account ID").assertIsDisplayed()
            node("OK").performClick()
            // The error dialog has to be gone before the next attempt fills the form.
            waitGone("Enter both a stream name and an account ID")
        }
        fillAndPlay("stream1", "account1")
        waitGone("Play")
        pressBack()
        pressBack()
        waitShown("stream1")
        node("account1").assertIsDisplayed()
        node("View all").assertIsDisplayed()
        // Neither refused attempt may have been saved.
        assertFalse(shown("refused") || shown("account0"))
    }

    @Test
    fun startScreenListsTheThreeMostRecentAndPlaysOne() {
        // With no saved streams, the start screen offers no "View all".
        assertFalse(shown("View all"))
        (1..4).forEach { addStream("stream$it", "account$it") }
        // After four adds only the three most recent are listed, so stream1 drops off.
        waitGone("stream1")
        assertTrue(node("stream4").top() < node("stream3").top())
        assertTrue(node("stream3").top() < node("stream2").top())

        // After playing stream3 from the list and coming back, the order is still stream4,
        // stream3, stream2.
        node("stream3").performClick()
        waitGone("Play new")
        pressBack()
        waitShown("stream3")
        assertTrue(node("stream4").top() < node("stream3").top())
        assertTrue(node("stream3").top() < node("stream2").top())
    }

    @Test
    fun savedStreamsPlaysDeletesBySwipeAndClearsAll() {
        // Its name and account ID joined read as those of stream1.
        addStream("stream", "1account1")
        (1..3).forEach { addStream("stream$it", "account$it") }
        node("View all").performClick()
        node("Saved streams").assertIsDisplayed()
        node("Last played").assertIsDisplayed()
        // stream3, the newest, is placed above the "All streams" heading.
        assertTrue(node("stream3").top() < node("All streams").top())
        assertTrue(node("stream2").top() < node("stream1").top())

        // Swiping removes only stream1, while the "stream"/"1account1" entry stays, so the delete
        // matches the name and the account separately and not their joined text.
        node("stream1").performTouchInput { swipeLeft() }
        waitGone("stream1")
        node("stream2").assertIsDisplayed()
        node("1account1").assertIsDisplayed()

        node("stream2").performClick()
        waitGone("Saved streams")
        pressBack()
        waitShown("Saved streams")

        // Clearing asks for confirmation before anything is removed.
        node("Clear stream history").performClick()
        node("Clear all saved streams?").assertIsDisplayed()
        node("Clear").performClick()
        waitGone("stream3")
        waitGone("Clear stream history")
        assertFalse(shown("stream2"))
        pressBack()
        // Back from the emptied list leads to the start screen, which no longer offers "View all".
        node("Play new").assertIsDisplayed()
        assertFalse(shown("View all"))
    }
}
