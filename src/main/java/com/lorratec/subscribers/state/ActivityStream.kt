/*
 * Stream activity events: Active carries its track array, while Inactive carries only the stream
 * and source ids.
 */
package com.lorratec.subscribers.state

sealed class ActivityStream {
  data class Active(
    val streamId: String,
    val track: Array<String>,
    val sourceId: String?,
  ) : ActivityStream()

  data class Inactive(
    val streamId: String,
    val sourceId: String?,
  ) : ActivityStream()
}
