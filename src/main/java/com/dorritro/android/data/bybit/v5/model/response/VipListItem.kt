/*
 * Holds one coin's margin terms; amounts and rates are kept as strings, and every field may be
 * null.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class VipListItem(
    val borrowable: Boolean? = null,
    val currency: String? = null,
    val maxBorrowingAmount: String? = null,
    val hourlyBorrowRate: String? = null,
    val marginCollateral: Boolean? = null,
    val liquidationOrder: String? = null,
    val collateralRatio: String? = null,
)
