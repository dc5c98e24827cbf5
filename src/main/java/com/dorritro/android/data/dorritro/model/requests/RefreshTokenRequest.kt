/*
 * Wraps a single refresh token string, which defaults to null when omitted.
 */
package com.dorritro.android.data.dorritro.model.requests

data class RefreshTokenRequest(
    val refreshToken: String? = null,
)
