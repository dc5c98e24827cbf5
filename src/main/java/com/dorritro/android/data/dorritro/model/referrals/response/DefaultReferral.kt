/*
 * Bundles a referral's QR code, register URL, id and tag with its separate futures and spot
 * commission splits.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class DefaultReferral(
    val qrCode: String? = null,
    val registerUrl: String? = null,
    val futuresCommissions: ReferralCommissionsResponse? = null,
    val spotCommissions: ReferralCommissionsResponse? = null,
    val id: Int? = null,
    val tag: String? = null
)
