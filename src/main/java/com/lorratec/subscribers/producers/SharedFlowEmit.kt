package com.lorratec.subscribers.producers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits in [scope] so an engine callback never waits for slow collectors. The emit starts in the
 * caller's thread, so values keep the order of the callbacks.
 */
internal fun <T> MutableSharedFlow<T>.emitIn(scope: CoroutineScope, value: T) {
  scope.launch(start = CoroutineStart.UNDISPATCHED) { emit(value) }
}
