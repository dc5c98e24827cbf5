/*
 * Referral settings payload; each field is nullable and defaults to null when not supplied.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class ReferralSettingResponse(
    val defaultReferral: DefaultReferral? = null,
    val nextReferralDistribution: String? = null,
    val type: String? = null,

    val commissionDistributionPercent: CommissionDistributionPercent? = null

)
