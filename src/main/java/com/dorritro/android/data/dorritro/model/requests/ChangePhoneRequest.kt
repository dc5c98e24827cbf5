/*
 * Holds a phone number change; all fields default to null, so callers set only those they use.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangePhoneRequest(
    val newPhoneNumber: String? = null,
    val otp: String? = null,
    val emailOtp: String? = null,
    val smsOtp: String? = null,
    val totp: String? = null,
    val securityChangeToken: String? = null
)
