/*
 * Video track state; layers has no default, so every caller must pass it, possibly null.
 */
package com.lorratec.subscribers.remote.state

import com.lorratec.subscribers.state.Layers

data class RemoteVideoTrackState(
  override val isActive: Boolean = false,
  override val mid: String? = null,
  val layers: Layers?,
) : InternalRemoteTrackState
