/*
 * Persists the recent streams as a protobuf RecentStreams message in the DataStore file
 * recent_streams.pb, ordered most recent first. Every change is an updateData transform, which
 * DataStore applies one at a time to the latest data. Streams are matched by stream name and
 * account ID. Removing a stream also clears its saved multistream preferences in prefsStore.
 */
package io.dolby.interactiveplayer.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Timestamp
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

object RecentStreamsSerializer : Serializer<RecentStreams> {
    override val defaultValue: RecentStreams = RecentStreams.getDefaultInstance()

    /**
     * A parse failure becomes a CorruptionException, so the corruption handler replaces the file
     * with an empty list instead of every read failing.
     */
    override suspend fun readFrom(input: InputStream): RecentStreams = try {
        RecentStreams.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read the recent streams", exception)
    }

    override suspend fun writeTo(t: RecentStreams, output: OutputStream) = t.writeTo(output)
}

class RecentStreamsDataStoreImpl @Inject constructor(
    context: Context,
    private val prefsStore: MultiStreamPrefsStore,
    dispatcherProvider: DispatcherProvider
) : RecentStreamsDataStore {

    private val dataStore = DataStoreFactory.create(
        serializer = RecentStreamsSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { RecentStreamsSerializer.defaultValue },
        scope = CoroutineScope(dispatcherProvider.io + SupervisorJob()),
        produceFile = { context.dataStoreFile("recent_streams.pb") }
    )

    override val recentStreams: Flow<List<StreamDetail>> = dataStore.data.map { it.streamDetailList }

    override suspend fun addStreamDetail(streamDetail: StreamDetail) {
        val now = System.currentTimeMillis()
        // Splits milliseconds into seconds and nanoseconds: 12345 ms gives seconds 12 and nanos
        // 345000000.
        val lastUsedDate = Timestamp.newBuilder()
            .setSeconds(now / 1000)
            .setNanos((now % 1000).toInt() * 1_000_000)
        val stream = streamDetail.toBuilder().setLastUsedDate(lastUsedDate).build()
        // The saved stream goes first, followed by the others in their old order with any earlier
        // copy of it removed.
        dataStore.updateData { recent ->
            val others = recent.streamDetailList.filterNot { it.isSameStream(stream) }
            RecentStreams.newBuilder().addStreamDetail(stream).addAllStreamDetail(others).build()
        }
    }

    /**
     * Reads the current list once; returns null when no stream has that account ID and stream
     * name.
     */
    override suspend fun recentStream(accountId: String, streamName: String): StreamDetail? =
        recentStreams.first().firstOrNull { it.accountID == accountId && it.streamName == streamName }

    override suspend fun deleteStream(streamDetail: StreamDetail) {
        dataStore.updateData { recent ->
            RecentStreams.newBuilder()
                .addAllStreamDetail(recent.streamDetailList.filterNot { it.isSameStream(streamDetail) })
                .build()
        }
        // Runs only after the list write succeeds, because a failing updateData throws before
        // reaching this line.
        prefsStore.clear(streamingDataFrom(streamDetail))
    }

    override suspend fun clearAll() {
        // Read before clearing, because the prefs of each removed stream are cleared afterwards.
        val removed = dataStore.data.first().streamDetailList
        dataStore.updateData { RecentStreams.getDefaultInstance() }
        removed.forEach { prefsStore.clear(streamingDataFrom(it)) }
    }

    /**
     * Other fields, such as lastUsedDate, play no part, so an updated entry replaces its older
     * copy.
     */
    private fun StreamDetail.isSameStream(other: StreamDetail) =
        streamName == other.streamName && accountID == other.accountID
}
