/*
 * Describes a referral; the JSON key registerUrl is mapped onto the differently cased registerURL
 * property.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class Referral(
    val id: Long? = null,
    val type: String? = null,
    @SerializedName("registerUrl") val registerURL: String? = null
)
