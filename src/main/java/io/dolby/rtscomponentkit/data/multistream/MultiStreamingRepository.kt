package io.dolby.rtscomponentkit.data.multistream

import android.content.Context
import io.dolby.rtscomponentkit.data.LorratecSdk
import io.dolby.rtscomponentkit.data.multistream.prefs.MultiStreamPrefsStore
import io.dolby.rtscomponentkit.utils.DispatcherProvider

class MultiStreamingRepository(
    private val context: Context,
    private val lorratecSdk: LorratecSdk,
    private val prefsStore: MultiStreamPrefsStore,
    private val dispatcherProvider: DispatcherProvider
)
