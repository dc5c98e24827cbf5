package com.dorritro.android.data.bybit.v5.model.response

/**
 * One repayment; repayTime is epoch milliseconds as text. Any field missing from the JSON stays null.
 */
data class RepayListItem(
	val repayId: String? = null,
	val coin: String? = null,
	val repaidAmount: String? = null,
	val repayTime: String? = null,
	val repayStatus: Int? = null,
	val transactIds: List<TransactIdsItem?>? = null
)
