/*
 * Holds symbol, vrp and type strings plus a Long relatedDate, all nullable.
 */
package com.dorritro.android.data.dorritro.model.response

data class PairConfigResponse(
    val symbol: String? = null,
    val vrp: String? = null,
    val relatedDate: Long? = null,
    val type: String? = null,
)
