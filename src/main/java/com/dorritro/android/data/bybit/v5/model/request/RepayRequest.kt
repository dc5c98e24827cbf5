/*
 * Describes a repayment with optional coin and quantity; completeRepayment defaults to 0 rather
 * than null.
 */
package com.dorritro.android.data.bybit.v5.model.request

data class RepayRequest(
    val coin: String? = null,
    val qty: String? = null,
    val completeRepayment: Int? = 0
)
