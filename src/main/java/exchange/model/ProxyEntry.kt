package exchange.model

import java.net.Proxy

/**
 * port is -1 when missing; username and password are null for a proxy without login.
 */
data class ProxyEntry(
    val type: Proxy.Type,
    val host: String,
    val port: Int,
    val username: String? = null,
    val password: String? = null
)
