/*
 * Holds one announcement; timestamps are Long values and every field defaults to null.
 */
package com.dorritro.android.data.dorritro.model.response

data class AnnouncementResponse(
    val createdAt: Long? = null,
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val categoryName: String? = null,
    val updatedAt: Long? = null
)
