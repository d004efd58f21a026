/*
 * Holds the latest remote track state, ignores updates that match the current value, and otherwise
 * stores the subclass-built copy and passes it to emit.
 */
package com.lorratec.subscribers.remote.internals

import com.lorratec.subscribers.producers.StateFlowProducer
import com.lorratec.subscribers.remote.OnRemoteTrackState
import com.lorratec.subscribers.remote.state.InternalRemoteTrackState

import kotlinx.coroutines.CoroutineScope

internal abstract class StateProducer<T : InternalRemoteTrackState>(scope: CoroutineScope, initial: T) : StateFlowProducer<T>(scope, initial), OnRemoteTrackState {

  var state: T = initial

  override fun onMid(mid: String?) {
    // Returns early when nothing changed, so repeating the same mid, even null to null, emits
    // nothing.
    if (state.mid == mid) {
      return
    }
    state = onMidLambda(mid)
    emit(state)
  }

  override fun onActive(active: Boolean) {
    if (state.isActive == active) {
      return
    }
    state = onActiveLambda(active)
    emit(state)
  }

  protected abstract fun onMidLambda(mid: String?): T
  protected abstract fun onActiveLambda(isActive: Boolean): T
}
