package com.lorratec.subscribers.state

/**
 * A Voice Activity event.
 * From the SFU, we know the current mapping between the SFU slot and the Audio
 * source (the information received in the event) is: [mid] - [sourceId]
 *
 * This is only interesting when we have a [TrackHolder.AudioTrackHolder]. When we activate a VAD for that
 * [TrackHolder.AudioTrackHolder], first of all, the SFU doesn't know if that slot will be an audio stream nor
 * the source that will stream on that slot.
 *
 * For that we need first to previously declare a [TrackHolder.AudioTrackHolder] to be linked with that slot.
 * Then, when we receive a VAD event, we know we are in the configured [TrackHolder.AudioTrackHolder] for that [mid],
 * and we can use the [sourceId] to know the source that is being streamed.
 */
data class Vad(val mid: String, val sourceId: String?)
