package com.lorratec.subscribers.remote

import com.lorratec.jni.NativeRemoteTrack
import com.lorratec.subscribers.remote.internals.AudioStateProducer
import com.lorratec.subscribers.remote.internals.VideoStateProducer
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a [RemoteTrack] for each track the engine announces and hands it to [onTrack]; the engine
 * reports the track's mid, activity and layers to the state returned.
 */
class OnRemoteTrackMapper(private val scope: CoroutineScope, private val onTrack: (RemoteTrack) -> Unit) {

  fun onVideoTrack(sourceId: String?, native: NativeRemoteTrack): VideoOnRemoteTrackState {
    val producer = VideoStateProducer(scope)
    onTrack(RemoteVideoTrack(sourceId, native, producer))
    return producer
  }

  fun onAudioTrack(sourceId: String?, native: NativeRemoteTrack): OnRemoteTrackState {
    val producer = AudioStateProducer(scope)
    onTrack(RemoteAudioTrack(sourceId, native, producer))
    return producer
  }
}
