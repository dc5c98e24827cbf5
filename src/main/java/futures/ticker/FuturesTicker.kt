/*
 * Defines a futures ticker whose string fields use the empty string to mean "no value". Partial
 * updates are folded into a full ticker with merge, which returns a new copy and also records
 * whether the last price went up or down. applyVrp and applyInstrumentRules instead change the
 * current instance in place, through FuturesCalc.
 */
package futures.ticker

import app.instruments.futures.FuturesInstrumentsInfo
import app.utils.FuturesCalc
import market.ticker.PriceChangeState
import market.ticker.TickerInfo

data class FuturesTicker(
    override val symbol: String = "",
    override val lastPriceState: PriceChangeState = PriceChangeState.INIT,
    override var lastPrice: String = "",
    override val price24hPcnt: String = "",
    override var turnover24h: String = "",
    override val volume24h: String = "",
    override val highPrice24h: String = "",
    override val lowPrice24h: String = "",
    var markPrice: String = "",
    var fundingRate: String = "",
    var nextFundingTime: String = "",
    var usdPrice: String = "",
): TickerInfo(
    symbol,
    lastPriceState,
    lastPrice,
    price24hPcnt,
    turnover24h,
    volume24h,
    highPrice24h,
    lowPrice24h
){
    // Takes every non-empty field of [other], keeping this ticker's value where it is empty.
    fun merge(other: FuturesTicker): FuturesTicker {
        // The direction is only recomputed when both prices are present, and they are compared as
        // BigDecimal, so "10.0" against "10" counts as equal. For example, 100.5 followed by 101
        // gives INCREASED. Any non-numeric price makes toBigDecimal throw a NumberFormatException.
        val priceState = if (other.lastPrice.isNotEmpty() && lastPrice.isNotEmpty()) {
            when {
                other.lastPrice.toBigDecimal() > lastPrice.toBigDecimal() -> PriceChangeState.INCREASED
                other.lastPrice.toBigDecimal() < lastPrice.toBigDecimal() -> PriceChangeState.DECREASED
                else -> lastPriceState
            }
        } else {
            // If either price is empty, the previous state is kept, so a first update onto an
            // empty ticker leaves INIT in place.
            lastPriceState
        }
        // This ticker is left untouched; callers must use the returned copy.
        return copy(
            symbol = other.symbol.ifEmpty { this.symbol },
            lastPriceState = priceState,
            lastPrice = other.lastPrice.ifEmpty { this.lastPrice },
            price24hPcnt = other.price24hPcnt.ifEmpty { this.price24hPcnt },
            turnover24h = other.turnover24h.ifEmpty { this.turnover24h },
            volume24h = other.volume24h.ifEmpty { this.volume24h },
            highPrice24h = other.highPrice24h.ifEmpty { this.highPrice24h },
            lowPrice24h = other.lowPrice24h.ifEmpty { this.lowPrice24h },
            markPrice = other.markPrice.ifEmpty { this.markPrice },
            fundingRate = other.fundingRate.ifEmpty { this.fundingRate },
            nextFundingTime = other.nextFundingTime.ifEmpty { this.nextFundingTime },
            usdPrice = other.usdPrice.ifEmpty { this.usdPrice },
        )
    }

     /**
      * This changes turnover24h in place, so calling it twice applies the ratio twice.
      */
     fun applyVrp(vrp: String) {
        val logic = FuturesCalc.vrpRatio(vrp)
        val mulNum = FuturesCalc.applyRatio(turnover24h, logic)
        turnover24h = mulNum
    }
    /**
     * Only lastPrice and markPrice are cut to priceScale; the 24h high and low are left as they
     * are.
     */
    fun applyInstrumentRules(instruments: FuturesInstrumentsInfo) {
        lastPrice = FuturesCalc.truncate(lastPrice, instruments.priceScale)
        markPrice = FuturesCalc.truncate(markPrice, instruments.priceScale)
    }

}
