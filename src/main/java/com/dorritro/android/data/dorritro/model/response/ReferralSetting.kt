/*
 * Holds the friend's and the user's commission percentages, both as text, plus a type.
 */
package com.dorritro.android.data.dorritro.model.response

data class ReferralSetting(
    val friendReceivedCommissionPercent: String? = null,
    val userReceivedCommissionPercent: String? = null,
    val type: String? = null
)
