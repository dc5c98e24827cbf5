/*
 * Minimum holds a download URL, changelog lines, a version string and the Long values
 * initialRelease and endOfLife, each read from the JSON key named in its SerializedName annotation
 * and null when missing.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class Minimum(
    @SerializedName("downloadUrl")
    val downloadUrl: String? = null,
    @SerializedName("changelog")
    val changelog: List<String>? = null,
    @SerializedName("initialRelease")
    val initialRelease: Long? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("endOfLife")
    val endOfLife: Long? = null
)
