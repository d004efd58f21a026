package io.dolby.rtscomponentkit.data

import com.lorratec.Subscriber

/**
 * The app's entry to the SDK.
 */
class LorratecSdk {
    fun createSubscriber(): Subscriber = Subscriber.createSubscriber()
}
