/*
 * Opens global settings from the start screen and changes three settings, checking after each
 * change that the row shows the new value. awaitRow searches the merged tree, so it matches a row
 * whose title and value merge into one semantics node.
 */
package io.dolby.interactiveplayer.settings

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.dolby.interactiveplayer.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Requires exactly one match, so the same value shown in another node does not count; it gives
     * up after 5000 ms.
     */
    private fun awaitRow(title: String, value: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(title) and hasText(value)).fetchSemanticsNodes().size == 1
    }

    @Test
    fun globalSettingsChangeInTheScreen() {
        rule.onNodeWithContentDescription("Settings").performClick()
        awaitRow("Show source labels", "On")
        // Tapping the row toggles the setting from On to Off.
        rule.onNodeWithText("Show source labels").performClick()
        awaitRow("Show source labels", "Off")

        awaitRow("Multiview layout", "List")
        // Tapping the row opens a list of options, and tapping an option sets the value.
        rule.onNodeWithText("Multiview layout").performClick()
        rule.onNodeWithText("Grid").performClick()
        awaitRow("Multiview layout", "Grid")

        rule.onNodeWithText("Audio selection").performClick()
        rule.onNodeWithText("MainSource").performClick()
        awaitRow("Audio selection", "MainSource")
    }
}
