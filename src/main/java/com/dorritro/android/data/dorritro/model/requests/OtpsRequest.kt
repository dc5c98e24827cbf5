/*
 * Carries a required issue string; email, phone number and token stay null unless given.
 */
package com.dorritro.android.data.dorritro.model.requests

data class OtpsRequest(
    val issue: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val recaptchaTokenV2: String? = null,
)
