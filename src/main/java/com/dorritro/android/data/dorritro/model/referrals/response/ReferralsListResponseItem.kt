/*
 * One referral entry with its labels, register link, friend count and separate spot and futures
 * commissions; every field defaults to null.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class ReferralsListResponseItem(
    val note: String? = null,
    val tag: String? = null,
    val isDefault: Boolean? = null,
    val registerUrl: String? = null,
    val futuresCommissions: ReferralCommissionsResponse? = null,
    val spotCommissions: ReferralCommissionsResponse? = null,
    val friendsCount: Int? = null,
    val id: Int? = null
)
