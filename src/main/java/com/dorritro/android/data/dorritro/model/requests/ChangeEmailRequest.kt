/*
 * Email change request bundling the new address, several optional one-time codes and a security
 * token.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangeEmailRequest(
    val newEmail: String? = null,
    val otp: String? = null,
    val emailOtp: String? = null,
    val smsOtp: String? = null,
    val totp: String? = null,
    val securityChangeToken: String? = null
)
