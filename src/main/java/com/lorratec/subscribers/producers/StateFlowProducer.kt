package com.lorratec.subscribers.producers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a value in a state flow. Setting it never suspends, so [emit] takes effect at once, in call
 * order, and needs no coroutine: [scope], the owning listener's, goes unused.
 */
internal abstract class StateFlowProducer<T>(scope: CoroutineScope, initial: T) {

  private val flow = MutableStateFlow(initial)

  val emitter: StateFlow<T> = flow.asStateFlow()

  fun emit(value: T) {
    flow.value = value
  }
}
