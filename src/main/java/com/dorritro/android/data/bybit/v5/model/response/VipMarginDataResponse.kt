/*
 * Top-level payload returned by getVipMarginData: a possibly null list of VIP levels.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class VipMarginDataResponse(
    val vipCoinList: List<VipCoinListItem>? = null,
)
