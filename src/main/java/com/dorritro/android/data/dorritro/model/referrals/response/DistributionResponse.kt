/*
 * Reports commission earned in USDT from spot, USD-M futures and second-layer sources, with from,
 * to and created times as Long.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class DistributionResponse(
    val spotCommissionEarnedInUsdt: String? = null,
    val futuresUSDMCommissionEarnedInUsdt: String? = null,
    val secondLayerCommissionEarnedInUsdt: String? = null,
    val fromDate: Long? = null,
    val toDate: Long? = null,
    val createdAt: Long? = null
)
