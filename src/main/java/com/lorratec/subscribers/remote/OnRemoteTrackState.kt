package com.lorratec.subscribers.remote

import com.lorratec.subscribers.state.Layers

/**
 * What the engine reports about a remote track after announcing it.
 */
interface OnRemoteTrackState {
  fun onMid(mid: String?)
  fun onActive(active: Boolean)
}

interface VideoOnRemoteTrackState : OnRemoteTrackState {
  fun onLayers(layers: Layers?)
}
