/*
 * Sums up referral totals, with withdrawn, deposited, user rewards and spot and future trades as
 * strings but referred users as an Int.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class ReferralOverviewResponse(
    val totalWithdrawn: String? = null,
    val totalReferredUsers: Int? = null,
    val totalSpotTrades: String? = null,
    val totalDeposited: String? = null,
    val totalFutureTrades: String? = null,
    val totalUserRewards: String? = null
)
