package com.lorratec.subscribers.state

/**
 * `Layers` holds the active layers and the encoding ids of the inactive layers
 */
class Layers(
  originalActiveLayers: List<LayerData>,
  val inactiveLayersEncodingIds : List<String>
) {
  /**
   * Converted once at construction; equals and hashCode use this converted list, not the original.
   */
  val activeLayers : List<LayerDataSelection> =
    originalActiveLayers.map { LayerDataSelection.from(it) }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Layers

    // List comparison is order-sensitive, so the same layers in another order are unequal.
    if (activeLayers != other.activeLayers) return false
    if (inactiveLayersEncodingIds != other.inactiveLayersEncodingIds) return false

    return true
  }

  override fun hashCode(): Int {
    var result = activeLayers.hashCode()
    result = 31 * result + inactiveLayersEncodingIds.hashCode()
    return result
  }

  // Size and index accessors, not called from Kotlin code
  private fun activeLayersSize() = activeLayers.size

  private fun inactiveLayersEncodingIdsSize() = inactiveLayersEncodingIds.size

  private fun getActiveLayer(id: Int) = activeLayers[id]

  private fun getInactive(id: Int) = inactiveLayersEncodingIds[id]
}
