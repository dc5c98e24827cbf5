/*
 * Holds a signal hash together with a pair and an order id, all required.
 */
package com.dorritro.android.data.dorritro.model.signal.request

data class UseSignalRequest(
    val hash: String,
    val pair: String,
    val orderId: String
)
