/*
 * Request carrying a security change token and the new anti-phishing phrase.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangeAntiPhishingRequest(
    val securityChangeToken: String? = null,
    val newAntiPhishingPhrase: String? = null
)
