/*
 * Sets a position mode for a category, optionally narrowed by symbol or coin.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class SetPositionModeRequest(
    val category: String,
    val mode: Int,
    val symbol: String? = null,
    val coin: String? = null
)
