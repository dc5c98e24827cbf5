/*
 * Describes one trading pair: its assets, multipliers, price, change percent, volumes and high and
 * low prices, all as strings.
 */
package com.dorritro.android.data.dorritro.model.response

/**
 * This is not a data class, so no equals, copy or toString is generated.
 */
class TopAssetResponse(
    val type: String,
    val quoteAssetOrderMultiplier:  String,
    val baseAssetMaxOrderAmount: String,
    val baseAsset: String,
    val quoteAsset: String,
    val symbol: String,
    val baseAssetMultiplier: String,
    val quoteAssetMultiplier: String,
    val price: String,
    val priceChangePercent: String,
    val baseVolume: String,
    val quoteVolume: String,
    val highPrice: String,
    val lowPrice: String,
    )
