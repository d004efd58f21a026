/*
 * Publishes voice activity events, each a Vad of a track mid and an optional source id, through a
 * shared flow that keeps no replay.
 */
package com.lorratec.subscribers.producers

import com.lorratec.subscribers.state.Vad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class VadProducer(private val scope: CoroutineScope) {

  private val flow = MutableSharedFlow<Vad>()

  val emitter = flow.asSharedFlow()

  fun onVad(mid: String, sourceId: String?) = flow.emitIn(scope, Vad(mid, sourceId))
}
