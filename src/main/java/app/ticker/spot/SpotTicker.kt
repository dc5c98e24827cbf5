/*
 * Holds one spot ticker as strings and folds partial updates into it. mergeWith returns a new copy
 * in which non-empty update fields win and the price direction is recomputed. applyTickSize,
 * resetUsdPrice and updateUsdPrice instead change this instance. usdPrice is read from lastPrice
 * at call time, so set it after rounding.
 */
package app.ticker.spot

import app.instruments.spot.SpotInstrumentsInfo
import app.utils.FuturesCalc
import app.utils.normalizeNumber
import app.utils.roundToTickSize
import market.ticker.PriceChangeState
import market.ticker.TickerInfo

data class SpotTicker(
    override val symbol: String = "",
    override val lastPriceState: PriceChangeState = PriceChangeState.INIT,
    override var lastPrice: String = "",
    override val price24hPcnt: String = "",
    override val turnover24h: String = "",
    override val volume24h: String = "",
    override val highPrice24h: String = "",
    override val lowPrice24h: String = "",
    var usdPrice: String = ""
) : TickerInfo(
    symbol = symbol,
    lastPriceState = lastPriceState,
    lastPrice = lastPrice,
    price24hPcnt = price24hPcnt,
    turnover24h = turnover24h,
    volume24h = volume24h,
    highPrice24h = highPrice24h,
    lowPrice24h = lowPrice24h,
) {
    // Empty fields in [other] keep the current values
    fun mergeWith(other: SpotTicker): SpotTicker {
        return this.copy(
            symbol = other.symbol.ifEmpty { this.symbol },
            lastPriceState = if (other.lastPrice.isNotEmpty() && this.lastPrice.isNotEmpty()) {
                // Prices are compared as BigDecimal, so "10.50" and "10.5" are equal and the old
                // state stays. For example, 10.5 followed by 10.7 gives INCREASED. A non-numeric
                // string makes toBigDecimal throw.
                if (other.lastPrice.toBigDecimal() > this.lastPrice.toBigDecimal()) PriceChangeState.INCREASED
                else if (other.lastPrice.toBigDecimal() < this.lastPrice.toBigDecimal()) PriceChangeState.DECREASED
                else this.lastPriceState
            } else {
                // If either price is empty, as on a first update or a partial update without a
                // price, the previous direction is kept.
                this.lastPriceState
            },
            lastPrice = other.lastPrice.ifEmpty { this.lastPrice },
            price24hPcnt = other.price24hPcnt.ifEmpty { this.price24hPcnt },
            turnover24h = other.turnover24h.ifEmpty { this.turnover24h },
            volume24h = other.volume24h.ifEmpty { this.volume24h },
            highPrice24h = other.highPrice24h.ifEmpty { this.highPrice24h },
            lowPrice24h = other.lowPrice24h.ifEmpty { this.lowPrice24h },
            usdPrice = other.usdPrice.ifEmpty { this.usdPrice },
        )
    }

    fun applyTickSize(instruments: SpotInstrumentsInfo) {
        // This changes the instance in place, unlike mergeWith. The tick size is normalized before
        // lastPrice is rounded to it.
        lastPrice = lastPrice.roundToTickSize(normalizeNumber(instruments.tickSize))
    }

    fun resetUsdPrice() {
        usdPrice = lastPrice
    }

    fun updateUsdPrice(quotePrice: String) {
        // This reads lastPrice now, so usdPrice goes stale if lastPrice changes later.
        usdPrice = FuturesCalc.multiplyScaled(quotePrice, lastPrice, "2")
    }
}
