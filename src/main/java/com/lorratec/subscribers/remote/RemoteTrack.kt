package com.lorratec.subscribers.remote

import com.lorratec.jni.NativeRemoteTrack
import com.lorratec.subscribers.remote.internals.AudioStateProducer
import com.lorratec.subscribers.remote.internals.VideoStateProducer
import com.lorratec.subscribers.remote.state.RemoteAudioTrackState
import com.lorratec.subscribers.remote.state.RemoteVideoTrackState
import com.lorratec.subscribers.state.LayerDataSelection
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.VideoSink

/**
 * A track of a live source of the subscribed stream; [sourceId] is null for the main source.
 */
sealed class RemoteTrack(val sourceId: String?, internal val native: NativeRemoteTrack)

class RemoteVideoTrack internal constructor(
  sourceId: String?,
  native: NativeRemoteTrack,
  producer: VideoStateProducer,
) : RemoteTrack(sourceId, native) {

  val state: StateFlow<RemoteVideoTrackState> = producer.emitter

  /**
   * Receives the track's video and renders it into [sink]; [layer], one of the state's active
   * layers, is the one received, and null leaves the choice to the engine.
   */
  fun enable(sink: VideoSink, layer: LayerDataSelection? = null) = native.enable(sink, layer)

  fun disable() = native.disable()
}

class RemoteAudioTrack internal constructor(
  sourceId: String?,
  native: NativeRemoteTrack,
  producer: AudioStateProducer,
) : RemoteTrack(sourceId, native) {

  val state: StateFlow<RemoteAudioTrackState> = producer.emitter

  /**
   * Receives the track's audio and plays it out.
   */
  fun enable() = native.enable(null)

  fun disable() = native.disable()
}
