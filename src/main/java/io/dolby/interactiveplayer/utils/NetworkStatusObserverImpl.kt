/*
 * Reports whether the device has a default network, as a cold flow. Each collector registers its
 * own ConnectivityManager callback and unregisters it when its collection stops.
 */
package io.dolby.interactiveplayer.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.dolby.interactiveplayer.utils.NetworkStatusObserver.Status
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class NetworkStatusObserverImpl @Inject constructor(context: Context) : NetworkStatusObserver {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * distinctUntilChanged drops repeats, such as the initial Available followed by onAvailable
     * for the same network.
     */
    override val status: Flow<Status> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Status.Available)
            }

            override fun onLost(network: Network) {
                trySend(Status.Unavailable)
            }

            override fun onUnavailable() {
                trySend(Status.Unavailable)
            }
        }
        // The current state is sent before registering, so a collector gets a value even if no
        // callback ever fires.
        trySend(if (connectivityManager.activeNetwork != null) Status.Available else Status.Unavailable)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
