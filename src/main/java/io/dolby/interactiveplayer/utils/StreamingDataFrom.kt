/*
 * Reduces a saved stream entry to the account and name that identify it.
 */
package io.dolby.interactiveplayer.utils

import io.dolby.interactiveplayer.datastore.StreamDetail
import io.dolby.rtscomponentkit.domain.StreamingData

fun streamingDataFrom(streamDetail: StreamDetail) =
    StreamingData(accountId = streamDetail.accountID, streamName = streamDetail.streamName)
