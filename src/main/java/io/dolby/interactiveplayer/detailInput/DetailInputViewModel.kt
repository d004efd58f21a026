/*
 * Links the detail form to storage: play records the submitted StreamDetail in
 * RecentStreamsDataStore and only then converts it with streamingDataFrom for the caller.
 */
package io.dolby.interactiveplayer.detailInput

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.interactiveplayer.utils.streamingDataFrom
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.domain.StreamingData
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DetailInputViewModel @Inject constructor(
    private val recentStreamsDataStore: RecentStreamsDataStore,
    private val preferencesStore: MultiStreamPrefsStore
) : ViewModel() {

    /**
     * Saves the stream as the most recent one, then calls [onSaved] with its streaming data.
     */
    fun play(streamDetail: StreamDetail, onSaved: (StreamingData) -> Unit) {
        // Runs in viewModelScope, so on the main thread; if the view model is cleared before the
        // save finishes, or addStreamDetail throws, onSaved is never called.
        viewModelScope.launch {
            recentStreamsDataStore.addStreamDetail(streamDetail)
            onSaved(streamingDataFrom(streamDetail))
        }
    }
}
