/*
 * Gives every swipe-to-dismiss direction the same fixed threshold: three quarters of the swipe;
 * the direction argument is ignored.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.compose.material.DismissDirection
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

object DismissibleRecentStreamThreshold : (DismissDirection) -> ThresholdConfig {
    override fun invoke(directions: DismissDirection) =
        FractionalThreshold(0.75f)
}
