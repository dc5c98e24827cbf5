/*
 * All five notification fields are nullable and default to null, so missing values stay null.
 */
package com.dorritro.android.data.dorritro.model.response

data class NotificationResponse(
    val createdAt: Long? = null,
    val viewed: Boolean? = null,
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,

    )
