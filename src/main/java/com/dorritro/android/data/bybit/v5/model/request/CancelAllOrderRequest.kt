package com.dorritro.android.data.bybit.v5.model.request

/**
 * Only category has no default here; a cancel-all names either a symbol or a settle coin, and
 * CancelOrderRequest makes every field optional.
 */
data class CancelAllOrderRequest(
    val category: String,
    val settleCoin: String? = null,
    val orderFilter: String? = null,
    val symbol: String? = null
)
