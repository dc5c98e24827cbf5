/*
 * Holds one coin's rate and order values, all nullable and defaulting to null.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class PledgeTokenItem(
    val conversionRate: String? = null,
    val liquidationOrder: Int? = null,
    val coin: String? = null,
)
