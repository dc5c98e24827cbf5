/*
 * Pairs a notification id with a viewed flag; both fields default to null.
 */
package com.dorritro.android.data.dorritro.model.requests

data class NotificationViewedRequest(
    val notificationId: Int? = null,
    val viewed: Boolean? = null,
)
