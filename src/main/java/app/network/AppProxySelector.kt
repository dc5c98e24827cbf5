/*
 * Picks proxies for each URI from the repository's current symbol list, building one proxy of the
 * entry's type per entry. When the list is empty, it falls back to a direct connection.
 */
package app.network

import accountrepo.MarketRepository
import android.util.Log
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppProxySelector @Inject constructor(
    private val proxyRepository: MarketRepository
) : ProxySelector() {
    /**
     * Failures are ignored, so a failing proxy is still offered by the next select call.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }

    override fun select(uri: URI?): List<Proxy> {
        val proxies = proxyRepository.getSymbolList().map { entry ->
            Proxy(entry.type, InetSocketAddress(entry.host, entry.port))
        }
        Log.d("ProxyProviding", "select proxies: $proxies")
        if (proxies.isEmpty()) {
            return listOf(Proxy.NO_PROXY)
        }
        return proxies.toList()
    }
}
