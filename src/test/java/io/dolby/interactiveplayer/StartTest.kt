/*
 * Launches MainActivity under Robolectric and checks that the first screen shows the logo, and
 * that tapping the node described as "Settings" opens a screen titled "Global settings".
 */
package io.dolby.interactiveplayer

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnRecentStreamsAndOpensGlobalSettings() {
        rule.onNodeWithContentDescription("Dolby Logo").assertIsDisplayed()
        // The settings action is found by its content description, not by visible text.
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.onNodeWithText("Global settings").assertIsDisplayed()
    }
}
