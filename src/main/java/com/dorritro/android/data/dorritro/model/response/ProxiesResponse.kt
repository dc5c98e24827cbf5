/*
 * Pairs a nullable list of proxy entries with a nullable access-restriction flag.
 */
package com.dorritro.android.data.dorritro.model.response

data class ProxiesResponse(
    val proxies: List<ProxiesItem>? = null,
    val isAccessRestricted: Boolean? = null
)
