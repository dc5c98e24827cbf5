/*
 * Holds one page of order history entries plus a nullable cursor for the next page.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class OrderHistoryResponse(
    val list: List<OrderHistoryDetailsResponse>?,
    val nextPageCursor: String?,
)
