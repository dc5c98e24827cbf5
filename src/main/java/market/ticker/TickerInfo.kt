package market.ticker

import app.utils.isNegativeNumber
import app.utils.isPositiveNumber

abstract class TickerInfo(
    symbol: String,
    lastPriceState: PriceChangeState,
    lastPrice: String,
    price24hPcnt: String,
    turnover24h: String,
    volume24h: String,
    highPrice24h: String,
    lowPrice24h: String
) {
    /**
     * Both checks below read this value rather than a constructor field, so each subclass decides
     * what they test.
     */
    abstract val symbol: String
    abstract val lastPriceState: PriceChangeState
    abstract val lastPrice: String
    abstract val price24hPcnt: String
    abstract val turnover24h: String
    abstract val volume24h: String
    abstract val highPrice24h: String
    abstract val lowPrice24h: String

    /**
     * An empty symbol yields false without running the number check.
     */
    fun isNumericValue(): Boolean = if (symbol.isEmpty()) false else symbol.isNegativeNumber()

    fun isDecimalValue(): Boolean = if (symbol.isEmpty()) false else symbol.isPositiveNumber()
}
