/*
 * Checks that VideoStateProducer emits a new RemoteVideoTrackState only when the mid, the activity
 * or the layers change value, starting from an inactive state with both nulls. The collector is
 * launched undispatched on Dispatchers.Unconfined, so it subscribes before the first update and
 * takes each emission inline, in order.
 */
package com.lorratec.subscribers.remote

import com.lorratec.subscribers.remote.internals.VideoStateProducer
import com.lorratec.subscribers.remote.state.RemoteVideoTrackState
import com.lorratec.subscribers.state.LayerData
import com.lorratec.subscribers.state.Layers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateProducerTest {

    /**
     * Builds a new Layers each call; the expected list shows that an equal value passed again
     * emits nothing.
     */
    private fun layers() = Layers(listOf(LayerData("h", 2, null, null, null, 900, null)), listOf("l"))

    @Test
    fun emitsOnlyWhenMidActivityOrLayersChange() = runBlocking {
        val producer = VideoStateProducer(this)
        val states = mutableListOf<RemoteVideoTrackState>()
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { producer.emitter.toList(states) }

        // The second round repeats the same three values, and none of them appears in the expected
        // states.
        repeat(2) {
            producer.onMid("0")
            producer.onActive(true)
            producer.onLayers(layers())
        }
        producer.onActive(false)
        // runBlocking waits for its children, so the collector is cancelled and joined to let the
        // test end before the list is compared.
        collecting.cancelAndJoin()

        assertEquals(
            listOf(
                RemoteVideoTrackState(false, null, null),
                RemoteVideoTrackState(false, "0", null),
                RemoteVideoTrackState(true, "0", null),
                RemoteVideoTrackState(true, "0", layers()),
                RemoteVideoTrackState(false, "0", layers())
            ),
            states
        )
    }
}
