/*
 * Abstract holder for one ticker's symbol, price-change state and 24-hour figures, all as strings,
 * with two checks on the symbol.
 */
package market.ticker

import app.utils.isNegativeNumber
import app.utils.isPositiveNumber

abstract class TickerInfo(
    open val symbol: String,
    open val lastPriceState: PriceChangeState,
    open val lastPrice: String,
    open val price24hPcnt: String,
    open val turnover24h: String,
    open val volume24h: String,
    open val highPrice24h: String,
    open val lowPrice24h: String
) {
    /**
     * An empty symbol returns false before isNegativeNumber is called; otherwise that helper's
     * result is returned.
     */
    fun isNumericValue(): Boolean = if (symbol.isEmpty()) false else symbol.isNegativeNumber()

    /**
     * Same empty-symbol guard, using isPositiveNumber.
     */
    fun isDecimalValue(): Boolean = if (symbol.isEmpty()) false else symbol.isPositiveNumber()
}
