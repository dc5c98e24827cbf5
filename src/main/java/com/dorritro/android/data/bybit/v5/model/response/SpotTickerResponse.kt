/*
 * Holds one spot ticker read from a response, every field a nullable string, and converts it into
 * the app's SpotTicker. The seven shared fields override TickerResponse, so generic code can read
 * them through the base type.
 */
package com.dorritro.android.data.bybit.v5.model.response

import app.ticker.spot.SpotTicker
import app.utils.FuturesCalc
import market.ticker.PriceChangeState

/**
 * Only these overriding properties receive JSON values, because the base class marks its copies
 * transient.
 */
data class SpotTickerResponse constructor (
    override val symbol: String? = null,
    override val lastPrice: String? = null,
    override val price24hPcnt: String? = null,
    override val turnover24h: String? = null,
    override val volume24h: String? = null,
    override val highPrice24h: String? = null,
    override val lowPrice24h: String? = null,
    val bid1Price: String? = null,
    val ask1Size: String? = null,
    val prevPrice24h: String? = null,
    val bid1Size: String? = null,
    val ask1Price: String? = null,
    val usdIndexPrice: String? = null,
) : TickerResponse(symbol, lastPrice, price24hPcnt, turnover24h, volume24h, highPrice24h, lowPrice24h) {
    /**
     * Nulls become empty strings, so callers never see null. The second argument is always PriceChangeState.INIT.
     */
    fun mapToSpotTicker(): SpotTicker {
        // The arguments are positional, so their order must match the SpotTicker constructor. Only
        // the percentage goes through FuturesCalc.formatPercent.
        return SpotTicker(
            symbol ?: "",
            PriceChangeState.INIT,
            lastPrice ?: "",
            FuturesCalc.formatPercent(price24hPcnt ?: ""),
            turnover24h ?: "",
            volume24h ?: "",
            highPrice24h ?: "",
            lowPrice24h ?: "",
            usdIndexPrice ?: ""
        )
    }
}
