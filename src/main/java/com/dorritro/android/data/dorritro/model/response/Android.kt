/*
 * Pairs a Current and a Minimum value, either of which may be null.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class Android(
    @SerializedName("current")
    val current: Current? = null,
    @SerializedName("minimum")
    val minimum: Minimum? = null
)
