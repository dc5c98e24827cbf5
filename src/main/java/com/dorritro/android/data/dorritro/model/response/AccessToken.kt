/*
 * Holds a token and two expiry fields, each nullable and defaulting to null.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class AccessToken(
    @SerializedName("expiredAt")
    val expiredAt: Long? = null,
    @SerializedName("expiredIn")
    val expiredIn: Long? = null,
    @SerializedName("token")
    val token: String? = null
)
