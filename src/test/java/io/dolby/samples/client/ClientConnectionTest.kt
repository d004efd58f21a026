/*
 * Runs both sample connect paths of ClientConnection, each on a new publisher and subscriber, and
 * checks that both clients end up connected. Before asserting, the test joins every child of the
 * scope, so any work the connect launched there has finished.
 */
package io.dolby.samples.client

import com.lorratec.Publisher
import com.lorratec.Subscriber
import com.lorratec.subscribers.Credential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

class ClientConnectionTest {

    @Test
    fun bothSampleConnectsEndWithBothClientsConnected() = runBlocking {
        for (connect in listOf(ClientConnection::sampleConnect, ClientConnection::sampleConnectWithReconnect)) {
            // Both credentials carry a non-empty stream name, which the client's connect requires;
            // only the subscriber's also has an account.
            val publisher = Publisher.createPublisher().apply { setCredentials(Credential("sample")) }
            val subscriber = Subscriber.createSubscriber().apply { setCredentials(Credential("sample", "account")) }
            // Each round gets a new Job, so joining its children waits only on that round's work.
            val scope = CoroutineScope(Job())
            connect(ClientConnection(publisher, subscriber, scope))
            scope.coroutineContext.job.children.toList().joinAll()
            assertTrue(publisher.isConnected())
            assertTrue(subscriber.isConnected())
        }
    }
}
