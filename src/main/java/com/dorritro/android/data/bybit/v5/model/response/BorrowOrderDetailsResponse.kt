package com.dorritro.android.data.bybit.v5.model.response

/**
 * Wraps borrow records in a nullable list, so callers must handle null and empty.
 */
data class BorrowOrderDetailsResponse(

	val list: List<BorrowListItem>? = null
)
