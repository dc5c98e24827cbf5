/*
 * Pairs a list of referral items, which may itself hold nulls, with a remaining-referrals count.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class ReferralListResponse(
    val referrals: List<ReferralsListResponseItem?>? = null,
    val remainingReferrals: Int? = null
)
