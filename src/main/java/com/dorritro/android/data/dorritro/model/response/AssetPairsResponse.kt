/*
 * Holds one trading pair's market data: price, 24-hour figures, asset names and multipliers, and a
 * logo link. Every field is a nullable String that defaults to null, so numbers arrive as text and
 * any value can be missing.
 */
package com.dorritro.android.data.dorritro.model.response

data class AssetPairsResponse(
    val symbol: String? = null,
    val lowPrice24h: String? = null,
    val volume24h: String? = null,
    val baseAssetName: String? = null,
    val turnover24h: String? = null,
    val baseAssetMaxOrderAmount: String? = null,
    val baseAsset: String? = null,
    val type: String? = null,
    val price24hPercentage: String? = null,
    val quoteAssetMultiplier: String? = null,
    val logoUrl: String? = null,
    val price: String? = null,
    val highPrice24h: String? = null,
    val quoteAsset: String? = null,
    val baseAssetMultiplier: String? = null
)
