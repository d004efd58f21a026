/*
 * Hands out coroutine dispatchers by role, so callers name main, io or default rather than
 * Dispatchers directly.
 */
package io.dolby.rtscomponentkit.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProvider {
    val main: CoroutineDispatcher = Dispatchers.Main
    val io: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}
