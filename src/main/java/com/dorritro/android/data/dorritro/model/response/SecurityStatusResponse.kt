/*
 * Holds four nullable Boolean flags for email, phone number, google2fa and anti-phishing security.
 */
package com.dorritro.android.data.dorritro.model.response

data class SecurityStatusResponse(
    val email: Boolean? = null,
    val phoneNumber: Boolean? = null,
    val google2fa: Boolean? = null,
    val antiPhishing: Boolean? = null,
    )
