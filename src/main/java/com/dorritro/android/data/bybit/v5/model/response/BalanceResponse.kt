/*
 * Wraps a nullable list of account balance entries, each a BalanceListElement.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class BalanceResponse(
    val list: List<BalanceListElement>?
)
