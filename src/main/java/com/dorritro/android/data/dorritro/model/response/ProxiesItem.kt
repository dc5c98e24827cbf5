/*
 * Describes one proxy endpoint: protocol, host, port and login credentials, each nullable.
 */
package com.dorritro.android.data.dorritro.model.response

data class ProxiesItem(
    val protocol: String? = null,
    val password: String? = null,
    val port: Int? = null,
    val host: String? = null,
    val username: String? = null
)
