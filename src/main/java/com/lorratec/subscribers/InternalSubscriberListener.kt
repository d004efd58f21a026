/*
 * Turns subscriber client callbacks into Kotlin flows that the public listener interface exposes.
 * Most callbacks go straight to one of several producer objects, and each public flow is that
 * producer's emitter. HTTP connection errors instead go into a shared flow held here. Every
 * producer and the remote track mapper share one IO-dispatcher scope. Once onReleaseRequired has
 * run, incoming remote tracks are dropped while every other callback is still forwarded.
 */
package com.lorratec.subscribers

import com.lorratec.clients.ConnectionState
import com.lorratec.clients.HttpConnectionError
import com.lorratec.clients.stats.RtsReport
import com.lorratec.subscribers.producers.RTSStatsReportProducer
import com.lorratec.subscribers.producers.RemoteTrackProducer
import com.lorratec.subscribers.producers.SignalingErrorProducer
import com.lorratec.subscribers.producers.SubscriberStateProducer
import com.lorratec.subscribers.producers.VadProducer
import com.lorratec.subscribers.remote.OnRemoteTrackMapper
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.CoroutineContext

class InternalSubscriberListener : InterfaceSubscriberListener {

  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
   */
  private val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

  val scope = CoroutineScope(coroutineContext)

  private val subscriberStateProducer = SubscriberStateProducer(scope)

  private val signalingErrorProducer = SignalingErrorProducer(scope, 1)

  private val rtsStatsReportProducer = RTSStatsReportProducer(scope)

  /**
   * With replay = 1, a collector that subscribes late still gets the latest error.
   */
  private val httpConnectionErrorProducer = MutableSharedFlow<HttpConnectionError>(replay = 1)

  private val remoteTracksProducer = RemoteTrackProducer(scope)

  private val vadsProducer = VadProducer(scope)

  /**
   * The mapper calls this block with each remote track it maps.
   */
  val remoteTrackMapper = OnRemoteTrackMapper(scope) {
    // After release, tracks reach neither the track producer nor the state producer.
    if (released) {
      return@OnRemoteTrackMapper
    }
    remoteTracksProducer.onRemoteTrack(it)
    subscriberStateProducer.onRemoteTrack(it)
  }

  /**
   * Only onReleaseRequired sets this, and only remote tracks check it.
   */
  var released = false
    private set

  override var transformableFrameCallback: ((Int, Int, ByteArray) -> Unit)? = null

  override val state = subscriberStateProducer.emitter

  override val signalingError = signalingErrorProducer.emitter

  override val rtsStatsReport = rtsStatsReportProducer.emitter

  override val httpConnectionError = httpConnectionErrorProducer.asSharedFlow()

  override val onRemoteTrack = remoteTracksProducer.emitter

  override val vad = vadsProducer.emitter

  override fun currentState() = subscriberStateProducer.currentState

  override fun onSubscribed() = subscriberStateProducer.onSubscribed()

  override fun onSubscribedError(reason: String) = subscriberStateProducer.onSubscribedError(reason)

  override fun onFrameMetadata(ssrc: Int, timestamp: Int, data: ByteArray) {
    // If no callback is set, the frame metadata is dropped.
    transformableFrameCallback?.invoke(ssrc, timestamp, data)
  }

  override fun onStopped() = subscriberStateProducer.onStopped()

  override fun onVad(mid: String, sourceId: Optional<String>) =
    vadsProducer.onVad(mid, sourceId.orElse(null))

  override fun onPeerConnectionState(connectionState: ConnectionState) =
    subscriberStateProducer.onPeerConnectionState(connectionState)

  override fun onWebsocketConnectionState(connectionState: ConnectionState) =
    subscriberStateProducer.onWebsocketConnectionState(connectionState)

  override fun onHttpConnectionError(reason: String, statusCode: Int) {
    // emit can suspend while slow collectors fill the one-slot buffer, so it runs in a coroutine
    // and the caller is not blocked.
    scope.launch {
      httpConnectionErrorProducer.emit(HttpConnectionError(reason, statusCode))
    }
  }

  override fun onSignalingError(reason: String) = signalingErrorProducer.onSignalingError(reason)

  override fun onStatsReport(report: RtsReport) = rtsStatsReportProducer.onStatsReport(report)

  override fun onViewerCount(count: Int) = subscriberStateProducer.onViewerCount(count)

  override fun onReleaseRequired() {
    // The flag is set before the state producer is released, so tracks that arrive during release
    // are already dropped.
    released = true
    subscriberStateProducer.release()
  }
}
