/*
 * Request body for referral setting changes; each field defaults to null.
 */
package com.dorritro.android.data.dorritro.model.referrals.request

data class UpdateReferralSettingRequest(
    val note: String? = null,
    val isDefault: Boolean? = null,
    val tag: String? = null
)
