/*
 * Holds whether picture-in-picture is enabled, starting at false. enablePip writes the flag, and
 * isPipEnabled exposes a read-only StateFlow view of it, so only this class can change it.
 */
package io.dolby.interactiveplayer.navigation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class AppViewModel @Inject constructor() : ViewModel() {

    private val pipEnabled = MutableStateFlow(false)

    fun isPipEnabled(): StateFlow<Boolean> = pipEnabled.asStateFlow()

    fun enablePip(enabled: Boolean) {
        pipEnabled.value = enabled
    }
}
