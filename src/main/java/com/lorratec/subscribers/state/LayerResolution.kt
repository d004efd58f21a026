/*
 * A width and height pair whose only factory here, default(), gives 0 by 0.
 */
package com.lorratec.subscribers.state

data class LayerResolution private constructor(
  val width: Int = 0,
  val height: Int = 0
) {
  companion object {
    internal fun default() = LayerResolution()
  }
}
