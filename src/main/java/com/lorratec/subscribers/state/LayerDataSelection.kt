package com.lorratec.subscribers.state

/**
 * The part of a [LayerData] that selects the layer to receive.
 */
data class LayerDataSelection(
  val encodingId: String,
  val spatialLayerId: Int?,
  val temporalLayerId: Int?,
  val maxSpatialLayerId: Int?,
  val maxTemporalLayerId: Int?,
) {
  companion object {
    fun from(layerData: LayerData) = LayerDataSelection(
      layerData.encodingId,
      layerData.spatialLayerId,
      layerData.temporalLayerId,
      layerData.maxSpatialLayerId,
      layerData.maxTemporalLayerId,
    )
  }
}
