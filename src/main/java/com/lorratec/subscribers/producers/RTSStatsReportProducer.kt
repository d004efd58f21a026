/*
 * Relays the engine's statistics reports through a shared flow without replay, so a report sent
 * while no one collects is dropped.
 */
package com.lorratec.subscribers.producers

import com.lorratec.clients.stats.RtsReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class RTSStatsReportProducer(private val scope: CoroutineScope) {

  private val flow = MutableSharedFlow<RtsReport>()

  val emitter = flow.asSharedFlow()

  fun onStatsReport(report: RtsReport) = flow.emitIn(scope, report)
}
