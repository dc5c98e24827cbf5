/*
 * Parameters for cancelling orders; each field defaults to null, and orderLinkId accepts any type.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class CancelOrderRequest(
    val category: String? = null,
    val symbol: String? = null,
    val settleCoin: String? = null,
    val orderLinkId: Any? = null,
    val orderId: String? = null,
    val orderFilter: String? = null
)
