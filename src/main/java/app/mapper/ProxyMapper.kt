/*
 * Builds a UserAccess from a proxies response. Only proxy entries with a non-empty host and a
 * positive port are kept, and each protocol string is turned into a java.net.Proxy.Type.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.response.ProxiesResponse
import exchange.model.ProxyEntry
import exchange.model.UserAccess
import java.net.Proxy

object ProxyMapper {

    val instance = this

    private fun toProxyType(type: String?): Proxy.Type {
        // Matching ignores case, so "SOCKS" becomes SOCKS, while a null or unrecognised protocol
        // falls back to HTTP.
        return when (type?.lowercase()) {
            "http" -> Proxy.Type.HTTP
            "socks" -> Proxy.Type.SOCKS
            "direct" -> Proxy.Type.DIRECT
            else -> Proxy.Type.HTTP
        }
    }

    fun toProxyConfig(proxiesResponse: ProxiesResponse): UserAccess {
        val availableProxies = ArrayList<ProxyEntry>()
        proxiesResponse.proxies?.forEach { proxyItem ->
            if (proxyItem.host.orEmpty().isEmpty() || proxyItem.port ?: -1 <= 0) {
                return@forEach
            }
            availableProxies.add(
                ProxyEntry(
                    type = toProxyType(proxyItem.protocol),
                    host = proxyItem.host ?: "",
                    port = proxyItem.port ?: -1,
                    username = proxyItem.username,
                    password = proxyItem.password
                )
            )
        }

        return UserAccess(
            isAccessRestricted = proxiesResponse.isAccessRestricted ?: false,
            proxies = availableProxies
        )
    }
}
