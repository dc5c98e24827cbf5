/*
 * Groups platform entries under the android and ios JSON keys; both may be null.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("android")
    val android: Android? = null,
    @SerializedName("ios")
    val ios: Ios? = null
)
