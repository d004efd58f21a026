/*
 * Turns the stored streams into UI state and forwards delete and clear-all requests to
 * RecentStreamsDataStore; both stream screens use it. Each request runs in its own coroutine in
 * viewModelScope and is dropped if the view model is cleared first.
 */
package io.dolby.interactiveplayer.savedStreams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

data class SavedStreamScreenUiState(val recentStreams: List<StreamDetail> = emptyList())

@HiltViewModel
class SavedStreamViewModel @Inject constructor(
    private val recentStreamsDataStore: RecentStreamsDataStore,
    private val preferencesStore: MultiStreamPrefsStore
) : ViewModel() {

    /**
     * Holds an empty list until the store emits. WhileSubscribed(5_000) keeps the upstream running
     * for five seconds after the last collector leaves, so a quick rotation does not restart it.
     */
    val uiState: StateFlow<SavedStreamScreenUiState> = recentStreamsDataStore.recentStreams
        .map { SavedStreamScreenUiState(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SavedStreamScreenUiState())

    fun delete(streamDetail: StreamDetail) {
        viewModelScope.launch { recentStreamsDataStore.deleteStream(streamDetail) }
    }

    fun clearAll() {
        viewModelScope.launch { recentStreamsDataStore.clearAll() }
    }
}
