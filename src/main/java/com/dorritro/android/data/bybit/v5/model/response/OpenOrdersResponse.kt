/*
 * Holds one page of open orders, with a nullable cursor for fetching the next page.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class OpenOrdersResponse(
    val nextPageCursor: String?,
    val category: String?,
    val list: List<OpenOrderResponse>?,
)
