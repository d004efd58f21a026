package io.dolby.rtsviewer.uikit.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Black text on light backgrounds, white text on dark ones.
 */
fun fontColor(background: Color): Color = if (background.luminance() > 0.5f) Color.Black else Color.White
