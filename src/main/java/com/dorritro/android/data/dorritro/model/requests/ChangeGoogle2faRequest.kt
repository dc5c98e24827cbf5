/*
 * Request pairing a TOTP code with a security change token, both optional.
 */
package com.dorritro.android.data.dorritro.model.requests

data class ChangeGoogle2faRequest(
    val totp: String? = null,
    val securityChangeToken: String? = null
)
