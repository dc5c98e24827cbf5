/*
 * Unlike the other models here, both the IP address and the timestamp are required and non-null.
 */
package com.dorritro.android.data.dorritro.model.response

data class LastLoginActivity(
    val ipAddress: String,
    val createdAt: Long
)
