/*
 * Summarizes one account's balances; every total and rate is kept as a string and defaults to null
 * when not given.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class BalanceListElement(
    val totalEquity: String? = null,
    val accountIMRate: String? = null,
    val totalMarginBalance: String? = null,
    val totalInitialMargin: String? = null,
    val accountType: String? = null,
    val totalAvailableBalance: String? = null,
    val accountMMRate: String? = null,
    val totalPerpUPL: String? = null,
    val totalWalletBalance: String? = null,
    val accountLTV: String? = null,
    val totalMaintenanceMargin: String? = null,
    val coin: List<Coin>?
)
