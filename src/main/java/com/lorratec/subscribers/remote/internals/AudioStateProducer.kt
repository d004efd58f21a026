/*
 * Supplies the audio-specific copy steps that StateProducer calls when a remote audio track's mid
 * or active flag changes.
 */
package com.lorratec.subscribers.remote.internals

import com.lorratec.subscribers.remote.OnRemoteTrackState
import com.lorratec.subscribers.remote.state.RemoteAudioTrackState

import kotlinx.coroutines.CoroutineScope

internal class AudioStateProducer(scope: CoroutineScope) :
  StateProducer<RemoteAudioTrackState>(scope, RemoteAudioTrackState(false, null)), OnRemoteTrackState {

  /**
   * Each copy keeps the other field unchanged.
   */
  override fun onMidLambda(mid: String?) = state.copy(mid = mid)
  override fun onActiveLambda(isActive: Boolean) = state.copy(isActive = isActive)
}
