/*
 * Holds one coin's interest rate and loan amounts as strings, each defaulting to null.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class InterestQuotaResponse (
    val coin: String? = null,
    val interestRate: String? = null,
    val loanAbleAmount: String? = null,
    val maxLoanAmount: String? = null,
)
