package com.dorritro.android.data.bybit.v5.model.request

/**
 * category and settleCoin have no defaults here, unlike CancelOrderRequest, where every field is
 * optional.
 */
data class CancelAllOrderRequest(
    val category: String,
    val settleCoin: String,
    val orderFilter: String? = null
)
