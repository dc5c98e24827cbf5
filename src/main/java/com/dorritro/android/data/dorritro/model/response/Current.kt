/*
 * Describes a release: download link, changelog lines, version, and Long initialRelease and
 * endOfLife values, all nullable.
 */
package com.dorritro.android.data.dorritro.model.response

import com.google.gson.annotations.SerializedName

data class Current(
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
