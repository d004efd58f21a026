/*
 * Common fields that StateProducer compares before building and emitting a new state.
 */
package com.lorratec.subscribers.remote.state

sealed interface InternalRemoteTrackState {
  val isActive: Boolean
  val mid: String?
}
