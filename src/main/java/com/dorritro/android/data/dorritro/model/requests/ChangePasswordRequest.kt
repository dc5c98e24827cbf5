/*
 * Holds the data for a password change; every field is nullable and defaults to null, so a caller
 * fills only what its step supplies.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangePasswordRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
    val newPassword: String? = null,
    val otp: String? = null,
    val captcha: String? = null,
    val oldPassword: String? = null,
    val emailOtp: String? = null,
    val smsOtp: String? = null,
    val totp: String? = null,
    val securityChangeToken: String? = null
)
