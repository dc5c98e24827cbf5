/*
 * Holds one trading signal; every property is nullable and defaults to null, so an instance can be
 * built from any subset of fields.
 */
package com.dorritro.android.data.dorritro.model.signal.response

/**
 * Price, leverage, takeProfit, stopLoss and sizePercentage are kept as strings, so any arithmetic
 * on them needs a conversion first.
 */
data class SignalResponse(
    val orderType: String? = null,
    val leverage: String? = null,
    val side: String? = null,
    val oneWayMode: Boolean? = null,
    val takeProfit: String? = null,
    val pair: String? = null,
    val expiresAt: Long? = null,
    val createdAt: Long? = null,
    val price: String? = null,
    val stopLoss: String? = null,
    val sizePercentage: String? = null,
    val hash: String? = null,
    val tradeType: String? = null
)
