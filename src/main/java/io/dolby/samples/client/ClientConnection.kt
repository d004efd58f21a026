/*
 * Starts publisher and subscriber connections in the injected coroutine scope, one coroutine per
 * client, either with default settings or with an explicit ConnectionOptions value, and reads each
 * client's connected state after its connect call returns.
 */
package io.dolby.samples.client

import com.lorratec.Publisher
import com.lorratec.Subscriber
import com.lorratec.clients.ConnectionOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClientConnection {
    val publisher: Publisher
    val subscriber: Subscriber
    val coroutineScope: CoroutineScope

    constructor(publisher: Publisher, subscriber: Subscriber, coroutineScope: CoroutineScope) {
        this.publisher = publisher
        this.subscriber = subscriber
        this.coroutineScope = coroutineScope
    }

    fun sampleConnect(){
        // The two launches are independent, so publisher and subscriber connect concurrently,
        // neither waits for the other, and this method returns before either finishes.
        coroutineScope.launch {
            val publisherSuccess = publisher.connect()
            // Read only after connect returns within the same coroutine, so it reflects the state
            // once that attempt completes.
            val publisherConnectedState = publisher.isConnected()
        }
        coroutineScope.launch {
            val subscriberSuccess = subscriber.connect()
            val subscriberConnectedState = subscriber.isConnected()
        }
    }

    fun sampleConnectWithReconnect(){
        coroutineScope.launch {
            // Each coroutine builds its own options object with the same argument before passing
            // it to connect.
            val connectionOptions = ConnectionOptions(false)
            val publisherSuccess = publisher.connect(connectionOptions)
            val publisherConnectedState = publisher.isConnected()
        }
        coroutineScope.launch {
            val connectionOptions = ConnectionOptions(false)
            val subscriberSuccess = subscriber.connect(connectionOptions)
            val subscriberConnectedState = subscriber.isConnected()
        }
    }
}
