/*
 * Backs the settings screen for the global scope or for one stream, read from the saved navigation
 * arguments. Each preference is an eagerly collected StateFlow from MultiStreamPrefsStore, with a
 * default shown until the store emits; every read and write passes the same streamingData, which
 * may be null. Audio choices add one custom entry per source ID from MultiStreamingRepository to
 * the fixed ones: IDs "a" and "b" give FirstSource, FollowVideo, MainSource and custom sources for
 * "a" and "b". No sources leave the three fixed entries, which are also the starting list.
 */
package io.dolby.interactiveplayer.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository
import io.dolby.rtscomponentkit.data.multistream.prefs.AudioSelection
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiviewLayout
import io.dolby.rtscomponentkit.data.multistream.prefs.StreamSortOrder
import io.dolby.rtscomponentkit.domain.StreamingData
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val multiStreamingRepository: MultiStreamingRepository,
    private val preferencesStore: MultiStreamPrefsStore
) : ViewModel() {

    /**
     * The stream whose settings these are, or null for the global settings.
     */
    val streamingData: StreamingData? = savedStateHandle.get<String>("accountId")?.let { accountId ->
        savedStateHandle.get<String>("streamName")?.let { StreamingData(accountId, it) }
    }

    /**
     * Shown until the first emission: source labels on, List layout, connection order, first
     * source, and debug options off.
     */
    val showSourceLabels = preferencesStore.showSourceLabels(streamingData).state(true)
    val multiviewLayout = preferencesStore.multiviewLayout(streamingData).state(MultiviewLayout.List)
    val streamSortOrder = preferencesStore.streamSortOrder(streamingData).state(StreamSortOrder.ConnectionOrder)
    val audioSelection = preferencesStore.audioSelection(streamingData).state<AudioSelection>(AudioSelection.FirstSource)
    val showDebugOptions = preferencesStore.showDebugOptions(streamingData).state(false)

    /**
     * The audio selections to choose from: the fixed ones, then each audio source of the current stream.
     */
    val audioSelectionChoices: StateFlow<List<AudioSelection>> = multiStreamingRepository.audioSourceIds
        .map { ids -> FIXED_AUDIO_SELECTIONS + ids.map { AudioSelection.CustomAudioSource(it) } }
        .state(FIXED_AUDIO_SELECTIONS)

    /**
     * Each update passes the same streamingData as the matching read above and returns Unit, so
     * the screen can use it as a function reference.
     */
    fun updateShowSourceLabels(show: Boolean) = write { preferencesStore.updateShowSourceLabels(show, streamingData) }
    fun updateMultiviewLayout(layout: MultiviewLayout) = write { preferencesStore.updateMultiviewLayout(layout, streamingData) }
    fun updateStreamSortOrder(order: StreamSortOrder) = write { preferencesStore.updateStreamSortOrder(order, streamingData) }
    fun updateAudioSelection(selection: AudioSelection) = write { preferencesStore.updateAudioSelection(selection, streamingData) }
    fun updateShowDebugOptions(show: Boolean) = write { preferencesStore.updateShowDebugOptions(show, streamingData) }

    /**
     * Eagerly starts collecting when the view model is created and continues until viewModelScope
     * is cancelled, so values are ready before the screen subscribes.
     */
    private fun <T> Flow<T>.state(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /**
     * Not cancelled with the view model, so a change made just before leaving the screen is kept.
     */
    private fun write(block: suspend () -> Unit) {
        viewModelScope.launch(NonCancellable) { block() }
    }

    private companion object {
        /**
         * This order is the order shown in the audio dialog, ahead of any custom sources.
         */
        val FIXED_AUDIO_SELECTIONS = listOf(AudioSelection.FirstSource, AudioSelection.FollowVideo, AudioSelection.MainSource)
    }
}
