/*
 * Carries a message id, optional topic, optional payload and creation time.
 */
package com.dorritro.android.data.bybit.v5.model

data class BaseSeldeViaResponseBybitV5<T>(
    val topic: String? = null,
    val id: String,
    val data: T? = null,
    val creationTime: Long
)
