/*
 * Extends the shared state logic for video with layers, emitting a new state when the mid, active
 * flag or layers change.
 */
package com.lorratec.subscribers.remote.internals

import com.lorratec.subscribers.remote.VideoOnRemoteTrackState
import com.lorratec.subscribers.remote.state.RemoteVideoTrackState
import com.lorratec.subscribers.state.Layers

import kotlinx.coroutines.CoroutineScope

internal class VideoStateProducer(scope: CoroutineScope) :
  StateProducer<RemoteVideoTrackState>(scope, RemoteVideoTrackState(false, null, null)), VideoOnRemoteTrackState {

  override fun onLayers(layers: Layers?) {
    // Layers compares by content, so a new Layers with equal lists counts as unchanged and is not
    // emitted.
    if (state.layers == layers) {
      return
    }
    state = state.copy(layers = layers)
    emit(state)
  }

  override fun onMidLambda(mid: String?) = state.copy(mid = mid)
  override fun onActiveLambda(isActive: Boolean) = state.copy(isActive = isActive)
}
