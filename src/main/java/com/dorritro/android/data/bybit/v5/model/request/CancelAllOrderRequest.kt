package com.dorritro.android.data.bybit.v5.model.request

/**
 * Cancels the open orders of a category, narrowed to one symbol or one settle coin; fields left
 * null are not sent.
 */
data class CancelAllOrderRequest(
    val category: String,
    val symbol: String? = null,
    val settleCoin: String? = null,
    val orderFilter: String? = null
)
