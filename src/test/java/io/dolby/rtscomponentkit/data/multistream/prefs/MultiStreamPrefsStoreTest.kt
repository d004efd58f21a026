/*
 * Checks how MultiStreamPrefsStore falls back from per-stream values to global ones. A stream
 * reads the global value until it has its own, a per-stream value changes neither the global value
 * nor other streams, and clear(stream) returns the stream to the globals. The defaults seen are
 * the List layout and FirstSource audio selection.
 */
package io.dolby.rtscomponentkit.data.multistream.prefs

import io.dolby.rtscomponentkit.domain.StreamingData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiStreamPrefsStoreTest {
    private val store = MultiStreamPrefsStore(RuntimeEnvironment.getApplication())
    private val stream = StreamingData("account", "stream")

    @Test
    fun streamFollowsGlobalUntilItHasItsOwnValue() = runBlocking {
        assertEquals(MultiviewLayout.List, store.multiviewLayout(stream).first())
        // Calls without a stream write the global values.
        store.updateMultiviewLayout(MultiviewLayout.Grid)
        store.updateShowSourceLabels(false)
        assertEquals(MultiviewLayout.Grid, store.multiviewLayout(stream).first())
        assertEquals(false, store.showSourceLabels(stream).first())

        // With a stream argument, the value is stored for that stream only.
        store.updateMultiviewLayout(MultiviewLayout.Single, stream)
        store.updateAudioSelection(AudioSelection.CustomAudioSource("mic"), stream)
        assertEquals(MultiviewLayout.Single, store.multiviewLayout(stream).first())
        assertEquals(AudioSelection.CustomAudioSource("mic"), store.audioSelection(stream).first())
        assertEquals(MultiviewLayout.Grid, store.multiviewLayout().first())
        assertEquals(AudioSelection.FirstSource, store.audioSelection().first())
        // Another stream on the same account still reads the global Grid.
        assertEquals(MultiviewLayout.Grid, store.multiviewLayout(StreamingData("account", "other")).first())

        // clear drops the stream's own values, so it reads Grid and FirstSource again.
        store.clear(stream)
        assertEquals(MultiviewLayout.Grid, store.multiviewLayout(stream).first())
        assertEquals(AudioSelection.FirstSource, store.audioSelection(stream).first())
    }
}
