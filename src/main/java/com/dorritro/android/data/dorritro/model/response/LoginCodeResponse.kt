/*
 * Gson fills the access and refresh tokens from keys of the same names, and either may be null.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class LoginCodeResponse(
    @SerializedName("accessToken")
    val accessToken: AccessToken? = null,
    @SerializedName("refreshToken")
    val refreshToken: RefreshToken? = null
)
