/*
 * Carries an Int canResendIn and a Long canResendAt, each bound by SerializedName and null when
 * absent.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class OtpsResponse(
    @SerializedName("canResendIn")
    val canResendIn: Int? = null,
    @SerializedName("canResendAt")
    val canResendAt: Long? = null
)
