package io.dolby.interactiveplayer.savedStreams

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import javax.inject.Inject

data class SavedStreamScreenUiState(val recentStreams: List<StreamDetail> = emptyList())

@HiltViewModel
class SavedStreamViewModel @Inject constructor(
    private val recentStreamsDataStore: RecentStreamsDataStore,
    private val preferencesStore: MultiStreamPrefsStore
) : ViewModel()
