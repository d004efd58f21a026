/*
 * Audio track state that producers replace through copy instead of changing it.
 */
package com.lorratec.subscribers.remote.state

data class RemoteAudioTrackState (
  override val isActive: Boolean = false,
  override val mid: String? = null,
) : InternalRemoteTrackState
