package com.dorritro.android.data.bybit.v5.model.response

/**
 * Pairs a coin with nullable integer precisions for borrowing and for repayment.
 */
data class BorrowableCoinInfoListItem(

	val repaymentPrecision: Int? = null,

	val borrowingPrecision: Int? = null,

	val coin: String? = null
)
