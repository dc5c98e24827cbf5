/*
 * Holds one VIP level together with its optional list of per-coin margin entries.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class VipCoinListItem(
    val vipLevel: String? = null,
    val list: List<VipListItem>? = null,
)
