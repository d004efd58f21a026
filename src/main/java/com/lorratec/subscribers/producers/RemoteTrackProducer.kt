package com.lorratec.subscribers.producers

import com.lorratec.subscribers.remote.RemoteTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tracks announced before a collector starts are not replayed; SubscriberState.tracks keeps them.
 */
internal class RemoteTrackProducer(private val scope: CoroutineScope) {

  private val flow = MutableSharedFlow<RemoteTrack>()

  val emitter = flow.asSharedFlow()

  fun onRemoteTrack(track: RemoteTrack) = flow.emitIn(scope, track)
}
