/*
 * Bundles signup fields; every one defaults to null, so callers set only those they have.
 */
package com.dorritro.android.data.dorritro.model.requests

data class SignupRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
    val password: String? = null,
    val otp: String? = null,
    val referralId: String? = null,
    val firebaseId: String? = null,
    val campaign: String? = null,
    val botChatId: Long? = null,
)
