/*
 * Gson maps the "current" and "minimum" keys, and either stays null when absent.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class Ios(
    @SerializedName("current")
    val current: Current? = null,
    @SerializedName("minimum")
    val minimum: Minimum? = null
)
