package io.dolby.interactiveplayer.detailInput

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dolby.interactiveplayer.datastore.RecentStreamsDataStore
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import javax.inject.Inject

@HiltViewModel
class DetailInputViewModel @Inject constructor(
    private val recentStreamsDataStore: RecentStreamsDataStore,
    private val preferencesStore: MultiStreamPrefsStore
) : ViewModel()
