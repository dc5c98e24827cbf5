/*
 * Holds optional referral details that come with a fetched signal.
 */
package com.dorritro.android.data.dorritro.model.signal.response

data class SignalReferralResponse(
    val tag: String? = null,
    val id: Int? = null,
    val avatar: String? = null,
    val urlId: String? = null,
    val username: String? = null
)
