/*
 * Request body for a new referral code; both fields default to null.
 */
package com.dorritro.android.data.dorritro.model.referrals.request

data class CreateReferralCodeRequest(
    val note: String? = null,
    val friendCommissionReceivedPercent: String? = null
)
