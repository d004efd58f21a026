package com.lorratec.subscribers.state

/**
 * A simulcast or SVC layer of a video track, as the engine reports it.
 */
data class LayerData(
  val encodingId: String,
  val spatialLayerId: Int?,
  val temporalLayerId: Int?,
  val maxSpatialLayerId: Int?,
  val maxTemporalLayerId: Int?,
  val bitrate: Int,
  val resolution: LayerResolution?,
)
