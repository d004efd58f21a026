/*
 * Draws the heading for the list's "last played" section: 8 dp of space, the left-aligned heading
 * text, then another 8 dp. The modifier and background are fixed at construction, and the text
 * colour comes from fontColor applied to that background, so the heading matches the surface
 * behind it.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dolby.interactiveplayer.R
import io.dolby.rtsviewer.uikit.text.Text
import io.dolby.rtsviewer.uikit.theme.fontColor

class LastPlayedHeader(
    private val modifier: Modifier,
    private val background: Color
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        Spacer(modifier = modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.saved_streams_section_header_lastPlayed),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.Normal,
            color = fontColor(background),
            textAlign = TextAlign.Left
        )
        // Both spacers here start from the caller's modifier, so anything it adds applies above
        // and below the text alike.
        Spacer(modifier = modifier.height(8.dp))
    }
}
