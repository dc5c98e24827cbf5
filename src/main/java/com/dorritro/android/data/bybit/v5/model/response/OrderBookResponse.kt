/*
 * Holds nullable fields parsed from a response, including two lists of string rows and three Long
 * values.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class OrderBookResponse(
    val s: String?,
    val a: List<List<String>>?,
    val b: List<List<String>>?,
    val ts: Long?,
    val seq: Long?,
    val u: Long?,
)
