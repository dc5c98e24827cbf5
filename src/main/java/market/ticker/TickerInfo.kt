package market.ticker

import app.utils.isNegativeNumber
import app.utils.isPositiveNumber

abstract class TickerInfo(
    private val symbol: String,
    private val lastPriceState: PriceChangeState,
    private val lastPrice: String,
    private val price24hPcnt: String,
    private val turnover24h: String,
    private val volume24h: String,
    private val highPrice24h: String,
    private val lowPrice24h: String
) {
    /**
     * Both checks below read this value rather than a constructor field, so each subclass decides
     * what they test.
     */
    abstract fun getSymbol(): String

    /**
     * An empty symbol yields false without running the number check.
     */
    fun isNumericValue(): Boolean = if (getSymbol().isEmpty()) false else getSymbol().isNegativeNumber()

    fun isDecimalValue(): Boolean = if (getSymbol().isEmpty()) false else getSymbol().isPositiveNumber()
}
