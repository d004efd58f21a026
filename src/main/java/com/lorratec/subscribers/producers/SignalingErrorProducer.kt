/*
 * Relays signaling error reasons through a shared flow that replays the most recent ones.
 */
package com.lorratec.subscribers.producers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The last [replay] errors reach collectors that start late.
 */
internal class SignalingErrorProducer(private val scope: CoroutineScope, replay: Int) {

  /**
   * With replay 2 and errors a, b and c, a collector that starts late receives b and then c.
   */
  private val flow = MutableSharedFlow<String>(replay)

  val emitter = flow.asSharedFlow()

  fun onSignalingError(reason: String) = flow.emitIn(scope, reason)
}
