/*
 * Describes a stream source and its active tracks, with equality and hashing written out so that
 * the track array compares by content.
 */
package com.lorratec.subscribers.state

data class StreamSourceActivity(
  val streamId: String,
  val activeTracks: Array<StreamMediaTrackId>,
  val sourceId: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as StreamSourceActivity

    if (streamId != other.streamId) return false
    // Arrays holding equal ids in the same order match; the same ids in another order do not.
    if (!activeTracks.contentEquals(other.activeTracks)) return false
    if (sourceId != other.sourceId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = streamId.hashCode()
    result = 31 * result + activeTracks.contentHashCode()
    result = 31 * result + (sourceId?.hashCode() ?: 0)
    return result
  }
}
