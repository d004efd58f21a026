package io.dolby.interactiveplayer.datastore

import kotlinx.coroutines.flow.Flow

interface RecentStreamsDataStore {
    /**
     * The saved streams, the most recently used first.
     */
    val recentStreams: Flow<List<StreamDetail>>

    /**
     * Saves the stream at the top with lastUsedDate now; a stream with the same stream name and
     * account ID is replaced, not repeated.
     */
    suspend fun addStreamDetail(streamDetail: StreamDetail)

    suspend fun recentStream(accountId: String, streamName: String): StreamDetail?

    suspend fun deleteStream(streamDetail: StreamDetail)

    suspend fun clearAll()
}
