/*
 * Joins a stream's name and account ID into one Pair key, compared by value.
 */
package io.dolby.interactiveplayer.savedStreams

import io.dolby.interactiveplayer.datastore.StreamDetail

object StreamDetailKey : (StreamDetail) -> Any {
    override fun invoke(stream: StreamDetail) = stream.streamName to stream.accountID
}
