/*
 * Holds one futures ticker as nullable strings and turns it into a FuturesTicker for the app. The
 * seven shared ticker fields override those of TickerResponse and also go to its constructor,
 * while the futures-only fields live only here. mapToFuturesTicker reads the shared fields plus
 * markPrice, fundingRate, nextFundingTime and indexPrice.
 */
package com.dorritro.android.data.bybit.v5.model.response

import app.utils.FuturesCalc
import app.utils.normalizeNumber
import futures.ticker.FuturesTicker
import market.ticker.PriceChangeState

/**
 * Every parameter defaults to null, so Kotlin also gives this class a no-argument constructor, and
 * an absent value stays null until mapping.
 */
data class FuturesTickerResponse(
    override val symbol: String? = null,
    override val lastPrice: String? = null,
    override val price24hPcnt: String? = null,
    override val turnover24h: String? = null,
    override val volume24h: String? = null,
    override val highPrice24h: String? = null,
    override val lowPrice24h: String? = null,
    val bid1Price: String? = null,
    val indexPrice: String? = null,
    val openInterest: String? = null,
    val deliveryTime: String? = null,
    val openInterestValue: String? = null,
    val basisRate: String? = null,
    val nextFundingTime: String? = null,
    val predictedDeliveryPrice: String? = null,
    val bid1Size: String? = null,
    val basis: String? = null,
    val markPrice: String? = null,
    val prevPrice1h: String? = null,
    val prevPrice24h: String? = null,
    val ask1Size: String? = null,
    val deliveryFeeRate: String? = null,
    val ask1Price: String? = null,
    val fundingRate: String? = null,

    ) : TickerResponse(
    symbol,
    lastPrice,
    price24hPcnt,
    turnover24h,
    volume24h,
    highPrice24h,
    lowPrice24h
) {
    /**
     * Null fields become empty strings, and the second FuturesTicker argument is always PriceChangeState.INIT.
     * fundingRate goes through FuturesCalc.toPercent with "10" and then normalizeNumber, and
     * price24hPcnt goes through formatPercent.
     */
    fun mapToFuturesTicker(): FuturesTicker {
        // Arguments are positional, so their order must match FuturesTicker's constructor; for
        // example, a null markPrice arrives there as an empty string.
        return FuturesTicker(
            symbol ?: "",
            PriceChangeState.INIT,
            lastPrice ?: "",
            FuturesCalc.formatPercent(price24hPcnt ?: ""),
            turnover24h ?: "",
            volume24h ?: "",
            highPrice24h ?: "",
            lowPrice24h ?: "",
            markPrice ?: "",
            FuturesCalc.toPercent(fundingRate ?: "", "10").normalizeNumber(),
            nextFundingTime ?: "",
            indexPrice ?: "",
        )
    }
}
