/*
 * Draws a fixed-height header strip with a tinted logo in the centre and, optionally, a tappable
 * settings icon at the trailing edge. Both images use the theme's onBackground tint so they stay
 * legible on the background colour. The caller decides whether the icon appears only by passing or
 * omitting the click callback.
 */
package io.dolby.interactiveplayer.rts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dolby.interactiveplayer.R
import io.dolby.uikit.R as UikitR

@Composable
fun TopActionBar(
    onActionClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    // Padding comes before background, so the 40dp height includes the 3dp inset, and the colour
    // fills only the inner 34dp band.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(3.dp)
            .background(color = MaterialTheme.colors.background)
    ) {
        Image(
            painter = painterResource(id = R.drawable.dolby_logo),
            contentDescription = "Dolby Logo",
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 26.dp, height = 18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )

        // A null callback leaves the icon out entirely instead of showing one that does nothing.
        if (onActionClick != null) {
            Image(
                painter = painterResource(id = UikitR.drawable.ic_settings),
                contentDescription = "Settings",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(26.dp)
                    .clickable { onActionClick() },
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
            )
        }
    }
}
