/*
 * Pairs a restriction flag with a list of ProxyEntry, empty by default.
 */
package exchange.model

data class UserAccess(
    val isAccessRestricted: Boolean = false,
    val proxies: List<ProxyEntry> = mutableListOf()
)
