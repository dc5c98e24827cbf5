/*
 * Turns connectivity-manager callbacks into a Flow of booleans. Each collection of observe()
 * registers a fresh callback for a request needing internet over Wi-Fi or cellular. The inner
 * callback class sends true when a network becomes available and false on losing, loss or
 * unavailability. Repeated equal values are dropped before they reach collectors, and the callback
 * is unregistered when collection ends.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Singleton
class NetworkConnectivityObserver @Inject constructor(context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun buildNetworkRequest(): NetworkRequest {
        val requestBuilder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        return requestBuilder.build()
    }

    fun observe(): Flow<Boolean> {
        // Each collector gets its own callback and registration, because callbackFlow runs this
        // block once per collection.
        return callbackFlow {
            val networkStateCallback = NetworkCallback(this)
            Log.i("NetworkConnectivityObserver", "requestNetwork")
            connectivityManager.requestNetwork(
                    buildNetworkRequest(),
                    networkStateCallback
            )
            // Keeps the producer open until the collector cancels, and the unregister call here
            // pairs with the requestNetwork call above.
            awaitClose {
                Log.i("NetworkConnectivityObserver", "unregisterNetworkCallback")
                connectivityManager.unregisterNetworkCallback(networkStateCallback)
            }
        }.distinctUntilChanged()
    }

    /**
     * Holds the flow's producer scope; the callback methods are not suspending, so every send runs
     * in a coroutine launched on that scope.
     */
    private class NetworkCallback(private val producer: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.i("NetworkConnectivityObserver", "onAvailable")
            producer.launch { producer.send(true) } // network available
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            Log.i("NetworkConnectivityObserver", "onLosing")
            // A losing warning already reports false, and if onLost follows, distinctUntilChanged
            // lets only the first false through.
            producer.launch { producer.send(false) }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.i("NetworkConnectivityObserver", "onLost")
            producer.launch { producer.send(false) } // network unavailable
        }

        override fun onUnavailable() {
            super.onUnavailable()
            Log.i("NetworkConnectivityObserver", "onUnavailable")
            producer.launch { producer.send(false) }
        }
    }
}
