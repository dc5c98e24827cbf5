/*
 * Groups three one-time codes; any code left unset stays null.
 */
package com.dorritro.android.data.dorritro.model.requests

data class SecurityVerificationRequest(
    val emailOtp: String? = null,
    val smsOtp: String? = null,
    val totp: String? = null,
)
