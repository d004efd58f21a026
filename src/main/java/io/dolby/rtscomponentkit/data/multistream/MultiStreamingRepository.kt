package io.dolby.rtscomponentkit.data.multistream

import android.content.Context
import io.dolby.rtscomponentkit.data.LorratecSdk
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.utils.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MultiStreamingRepository(
    private val context: Context,
    private val lorratecSdk: LorratecSdk,
    private val prefsStore: MultiStreamPrefsStore,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The source ids of the audio tracks of the stream being played.
     */
    val audioSourceIds: StateFlow<List<String>> = MutableStateFlow(emptyList())
}
