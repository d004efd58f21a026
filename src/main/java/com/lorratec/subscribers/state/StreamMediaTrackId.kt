/*
 * Identifies one track by its media type and track id, compared by value.
 */
package com.lorratec.subscribers.state

import com.lorratec.devices.track.TrackType

data class StreamMediaTrackId(val media: TrackType, val trackId: String)
