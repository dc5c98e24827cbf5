/*
 * Holds a refresh token with its two expiry values; the SerializedName keys keep the JSON names
 * fixed even if the properties are renamed.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("expiredAt") val expiredAt: Long? = null,
    @SerializedName("expiredIn") val expiredIn: Long? = null,
    @SerializedName("token") val token: String? = null
)
