package io.dolby.interactiveplayer.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.rtscomponentkit.data.multistream.MultiStreamingRepository
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.domain.StreamingData
import javax.inject.Inject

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
}
