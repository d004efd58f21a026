/*
 * Stores the multi-stream playback settings as strings in one Preferences DataStore file, each
 * under a global key and optionally a per-stream key. Each reader returns a flow that prefers the
 * stream's value, falls back to the global one and then to a fixed default, and emits only on
 * change. Writers set whichever key matches the streamingData they are given, and clear drops a
 * stream's keys.
 */
package io.dolby.rtscomponentkit.data.multistream.prefs

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import io.dolby.rtscomponentkit.domain.StreamingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

enum class MultiviewLayout { List, Grid, Single }

enum class StreamSortOrder { ConnectionOrder, Alphabetical }

/**
 * Each selection's string form is what gets stored. Equality goes by that string, so two
 * CustomAudioSource objects with the same id are equal, and distinctUntilChanged treats them as
 * one setting.
 */
sealed class AudioSelection(val value: String) {
    object FirstSource : AudioSelection("FirstSource")
    object FollowVideo : AudioSelection("FollowVideo")
    object MainSource : AudioSelection("MainSource")
    /**
     * Stored as Source: followed by the id, so Source:cam2 for the source cam2.
     */
    class CustomAudioSource(val sourceId: String) : AudioSelection("Source:$sourceId")

    override fun equals(other: Any?) = other is AudioSelection && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        // Any string other than the three names becomes a custom source. Source:cam2 decodes to
        // cam2, and a string without the prefix is kept whole as the id.
        fun from(value: String): AudioSelection = when (value) {
            FollowVideo.value -> FollowVideo
            MainSource.value -> MainSource
            FirstSource.value -> FirstSource
            else -> CustomAudioSource(value.removePrefix("Source:"))
        }
    }
}

/**
 * The settings of multi-stream playback. Each has a global value and, per stream (stream name and
 * account ID), a value of its own that falls back to the global one.
 */
class MultiStreamPrefsStore(context: Context) {

    /**
     * Created once per store instance, since DataStore expects a single active instance per file
     * in a process.
     */
    private val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("multistream_prefs")
    }

    /**
     * Labels default to on when neither key is stored.
     */
    fun showSourceLabels(streamingData: StreamingData? = null): Flow<Boolean> =
        read(SHOW_SOURCE_LABELS, streamingData) { it?.toBoolean() ?: true }

    fun multiviewLayout(streamingData: StreamingData? = null): Flow<MultiviewLayout> =
        read(MULTIVIEW_LAYOUT, streamingData) { it?.let(MultiviewLayout::valueOf) ?: MultiviewLayout.List }

    fun streamSortOrder(streamingData: StreamingData? = null): Flow<StreamSortOrder> =
        read(STREAM_SORT_ORDER, streamingData) { it?.let(StreamSortOrder::valueOf) ?: StreamSortOrder.ConnectionOrder }

    fun audioSelection(streamingData: StreamingData? = null): Flow<AudioSelection> =
        read(AUDIO_SELECTION, streamingData) { it?.let(AudioSelection::from) ?: AudioSelection.FirstSource }

    /**
     * Debug options default to off.
     */
    fun showDebugOptions(streamingData: StreamingData? = null): Flow<Boolean> =
        read(SHOW_DEBUG_OPTIONS, streamingData) { it?.toBoolean() ?: false }

    suspend fun updateShowSourceLabels(show: Boolean, streamingData: StreamingData? = null) =
        write(SHOW_SOURCE_LABELS, show.toString(), streamingData)

    suspend fun updateMultiviewLayout(layout: MultiviewLayout, streamingData: StreamingData? = null) =
        write(MULTIVIEW_LAYOUT, layout.name, streamingData)

    suspend fun updateStreamSortOrder(order: StreamSortOrder, streamingData: StreamingData? = null) =
        write(STREAM_SORT_ORDER, order.name, streamingData)

    suspend fun updateAudioSelection(selection: AudioSelection, streamingData: StreamingData? = null) =
        write(AUDIO_SELECTION, selection.value, streamingData)

    suspend fun updateShowDebugOptions(show: Boolean, streamingData: StreamingData? = null) =
        write(SHOW_DEBUG_OPTIONS, show.toString(), streamingData)

    /**
     * Drops the stream's own values, so it follows the global ones again.
     */
    suspend fun clear(streamingData: StreamingData) {
        // Removes only this stream's keys; the global values stay.
        dataStore.edit { prefs -> SETTINGS.forEach { prefs.remove(key(it, streamingData)) } }
    }

    /**
     * Per-stream keys append the stream name and account id, so multiview_layout for stream demo
     * of account acc becomes multiview_layout/demo/acc.
     */
    private fun key(name: String, streamingData: StreamingData?): Preferences.Key<String> =
        stringPreferencesKey(
            if (streamingData == null) name else "$name/${streamingData.streamName}/${streamingData.accountId}"
        )

    /**
     * A stored per-stream value wins. Without one, or with no stream given, the global key is
     * read, and decode turns null into the setting's default. Example: global Grid with no
     * per-stream layout gives Grid; neither gives List.
     */
    private fun <T> read(name: String, streamingData: StreamingData?, decode: (String?) -> T): Flow<T> =
        dataStore.data.map { prefs ->
            decode(streamingData?.let { prefs[key(name, it)] } ?: prefs[key(name, null)])
        }.distinctUntilChanged()

    private suspend fun write(name: String, value: String, streamingData: StreamingData?) {
        // Writing with a stream sets only its own key, leaving the global value that other streams
        // read.
        dataStore.edit { it[key(name, streamingData)] = value }
    }

    private companion object {
        const val SHOW_SOURCE_LABELS = "show_source_labels"
        const val MULTIVIEW_LAYOUT = "multiview_layout"
        const val STREAM_SORT_ORDER = "stream_sort_order"
        const val AUDIO_SELECTION = "audio_selection"
        const val SHOW_DEBUG_OPTIONS = "show_debug_options"
        /**
         * Every setting that clear removes for a stream; a new setting is cleared only if it is
         * added here.
         */
        val SETTINGS = listOf(SHOW_SOURCE_LABELS, MULTIVIEW_LAYOUT, STREAM_SORT_ORDER, AUDIO_SELECTION, SHOW_DEBUG_OPTIONS)
    }
}
