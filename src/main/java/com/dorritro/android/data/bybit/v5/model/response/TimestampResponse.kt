/*
 * Holds a server time as seconds and nanoseconds, both as strings.
 */
package com.dorritro.android.data.bybit.v5.model.response

data class TimestampResponse(
    val timeNano: String? = null,
    val timeSecond: String? = null,
)
