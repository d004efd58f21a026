/*
 * Folds the engine's subscriber callbacks into a single SubscriberState held by StateFlowProducer.
 * Every change goes through update, which applies a copy to the current value and emits the
 * result, so collectors see each step in callback order. Whichever callback came last sets the
 * connectionState summary. Tracks grow with each announced track until a stop or a release clears
 * them.
 */
package com.lorratec.subscribers.producers

import com.lorratec.clients.ConnectionState
import com.lorratec.subscribers.SubscriberState
import com.lorratec.subscribers.remote.RemoteTrack
import com.lorratec.subscribers.state.SubscriberConnectionState
import com.lorratec.subscribers.state.SubscriptionState
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one [SubscriberState] and emits each change the engine's callbacks make to it.
 */
internal class SubscriberStateProducer(scope: CoroutineScope) :
  StateFlowProducer<SubscriberState>(scope, SubscriberState()) {

  val currentState: SubscriberState
    get() = emitter.value

  /**
   * Read, change and emit under one lock, so callbacks from several threads lose no change.
   */
  private fun update(change: SubscriberState.() -> SubscriberState) = synchronized(this) {
    // Without the lock, two onRemoteTrack calls could both read tracks [a] and emit [a, b] and [a,
    // c], losing one of the tracks.
    emit(currentState.change())
  }

  fun onWebsocketConnectionState(connectionState: ConnectionState) = update {
    when (connectionState) {
      // IDLE records the websocket state but keeps the summary and the subscription state.
      ConnectionState.IDLE -> copy(websocketConnectionState = connectionState)
      ConnectionState.CONNECTING -> copy(
        websocketConnectionState = connectionState,
        connectionState = SubscriberConnectionState.Connecting
      )
      ConnectionState.CONNECTED -> copy(
        websocketConnectionState = connectionState,
        connectionState = SubscriberConnectionState.Connected
      )
      // A disconnect resets the subscription to Default but keeps the track list; only onStopped
      // or release clears it.
      ConnectionState.DISCONNECTED -> copy(
        websocketConnectionState = connectionState,
        connectionState = SubscriberConnectionState.Disconnected,
        subscriptionState = SubscriptionState.Default
      )
      ConnectionState.FAILED -> copy(
        websocketConnectionState = connectionState,
        connectionState = SubscriberConnectionState.DisconnectedError,
        subscriptionState = SubscriptionState.Default
      )
    }
  }

  /**
   * A failed peer connection ends the media, so it turns into an error.
   */
  fun onPeerConnectionState(connectionState: ConnectionState) = update {
    if (connectionState == ConnectionState.FAILED) {
      val reason = "Peer connection failed"
      copy(
        peerConnectionState = connectionState,
        connectionState = SubscriberConnectionState.Error(reason),
        subscriptionState = SubscriptionState.Error(reason)
      )
    } else {
      // Other peer states are only recorded; an earlier Error stays until another callback
      // replaces it.
      copy(peerConnectionState = connectionState)
    }
  }

  fun onSubscribed() = update {
    copy(connectionState = SubscriberConnectionState.Subscribed, subscriptionState = SubscriptionState.Subscribed)
  }

  fun onSubscribedError(reason: String) = update {
    copy(connectionState = SubscriberConnectionState.Error(reason), subscriptionState = SubscriptionState.Error(reason))
  }

  /**
   * A stopped subscription holds no tracks; a new one announces them again.
   */
  fun onStopped() = update {
    copy(
      connectionState = SubscriberConnectionState.Stopped,
      subscriptionState = SubscriptionState.Stopped,
      tracks = emptyList()
    )
  }

  /**
   * Appends without checking whether the track is already listed.
   */
  fun onRemoteTrack(track: RemoteTrack) = update { copy(tracks = tracks + track) }

  fun onViewerCount(count: Int) = update { copy(viewers = count) }

  /**
   * Replaces everything, tracks and viewers included, with a new default state.
   */
  fun release() = update { SubscriberState() }
}
