package com.lorratec.subscribers.producers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a value in a state flow. Setting it never suspends, so [emit] needs no coroutine and takes
 * effect at once, in call order; [scope] is the owning listener's.
 */
internal abstract class StateFlowProducer<T>(protected val scope: CoroutineScope, initial: T) {

  private val flow = MutableStateFlow(initial)

  val emitter: StateFlow<T> = flow.asStateFlow()

  fun emit(value: T) {
    flow.value = value
  }
}
