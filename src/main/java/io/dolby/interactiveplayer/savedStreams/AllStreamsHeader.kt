/*
 * Draws the heading for the list's "all streams" section: 16 dp of space, the left-aligned heading
 * text, then 8 dp of space. The caller's modifier and background are fixed at construction, and
 * the text colour is picked by fontColor from that background so the heading follows the surface
 * it sits on.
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

class AllStreamsHeader(
    private val modifier: Modifier,
    private val background: Color
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only this top spacer gets the caller's modifier; the text and the bottom spacer start
        // from a fresh Modifier.
        Spacer(modifier =  modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.saved_streams_section_header_all),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.Normal,
            color = fontColor(background),
            textAlign = TextAlign.Left
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
