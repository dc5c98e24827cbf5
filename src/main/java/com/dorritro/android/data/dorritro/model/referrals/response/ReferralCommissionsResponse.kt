/*
 * Splits a commission into the user's and the friend's received percentages, both kept as strings.
 */
package com.dorritro.android.data.dorritro.model.referrals.response

data class ReferralCommissionsResponse(
    val userReceivedPercent: String? = null,
    val friendReceivedPercent: String? = null
)
