/*
 * Loan account summary with sums and risk rate as strings, and per-token entries in
 * loanAccountList; all nullable.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class LoanAccountInfoResponse(
    val riskRate: String? = null,
    val debtBalanceSum: String? = null,
    val loanAccountList: List<LoanAccountListItem>? = null,
    val acctBalanceSum: String? = null,
    val switchStatus: Int? = null,
    val status: Int? = null
)
