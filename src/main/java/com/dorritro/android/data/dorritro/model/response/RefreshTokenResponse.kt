/*
 * Carries a token and a refresh token, each with two expiry values; all fields are nullable and
 * default to null.
 */
package com.dorritro.android.data.dorritro.model.response

data class RefreshTokenResponse(
    val token: String? = null,
    val expiredIn: Long? = null,
    val expiredAt: Long? = null,
    val refreshToken: String? = null,
    val refreshTokenExpiredIn: Long? = null,
    val refreshTokenExpiredAt: Long? = null,
)
