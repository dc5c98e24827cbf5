package com.dorritro.android.data.bybit.v5.model.response

/**
 * Wraps coin precision items in a nullable list, so callers must null-check before iterating.
 */
data class BorrowableCoinInfoResponse(

	val list: List<BorrowableCoinInfoListItem>? = null
)
