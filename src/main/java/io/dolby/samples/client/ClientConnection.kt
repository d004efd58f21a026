package io.dolby.samples.client

import com.lorratec.Client
import com.lorratec.Publisher
import com.lorratec.Subscriber
import com.lorratec.clients.ConnectionOptions
import com.lorratec.jni.IPublisher
import com.lorratec.jni.ISubscriber
import com.lorratec.publishers.InterfacePublisherListener
import com.lorratec.subscribers.InternalSubscriberListener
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
        // Publisher and subscriber connect in separate coroutines, so neither waits for the other
        // and their completion order is not fixed.
        coroutineScope.launch {
            // Type arguments are erased at runtime, so this cast checks only that the publisher is
            // a Client; a mismatch throws ClassCastException inside this coroutine.
            val publisherClient = publisher as Client<IPublisher, InterfacePublisherListener>
            val publisherSuccess = publisherClient.connect()
            // Read in the same coroutine, so only after connect has returned.
            val publisherConnectedState = publisher.isConnected()
        }
        coroutineScope.launch {
            val subscriberClient = subscriber as Client<ISubscriber, InternalSubscriberListener>
            val subscriberSuccess = subscriberClient.connect()
            val subscriberConnectedState = subscriber.isConnected()
        }
    }

    fun sampleConnectWithReconnect(){
        coroutineScope.launch {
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
