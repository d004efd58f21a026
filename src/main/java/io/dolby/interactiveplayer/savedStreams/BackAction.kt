/*
 * Wraps a callback as a function object that forwards each call unchanged.
 */
package io.dolby.interactiveplayer.savedStreams

class BackAction(private val onBack: () -> Unit): () -> Unit {
    override fun invoke() {
        onBack()
    }
}
