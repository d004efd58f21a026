/*
 * Function object that sets the given boolean state to true on each call.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.compose.runtime.MutableState

class ShowClearDialogAction(private val state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
