/*
 * Identifies a stream by account id and name, compared by value.
 */
package io.dolby.rtscomponentkit.domain

data class StreamingData(
    val accountId: String,
    val streamName: String
)
