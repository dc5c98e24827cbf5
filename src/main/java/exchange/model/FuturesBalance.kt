/*
 * Holds a futures account balance as decimal strings, where an empty string marks a value not yet
 * known. The BTC views of equity, total balance and unrealized PnL are worked out on every read by
 * dividing the quote amount by priceBTC, so they follow the latest merged price. merge folds a
 * partial update into this instance in place, so later snapshots can fill in fields without wiping
 * ones already known.
 */
package exchange.model

import app.utils.FuturesCalc
import java.math.BigDecimal
import java.math.RoundingMode

data class FuturesBalance(
    var quote: String = "",
    var totalBalance: String = "",
    var freeBalance: String = "",
    var lockedBalance: String = "",
    var unrealizedPnl: String = "",

    var cumRealizedPnl: String = "",

    var equityQuote: String = "",
    var priceBTC: String = "",
) {
    /**
     * These are declared in the class body, so they are left out of equals, hashCode, copy and
     * toString, and they are recomputed on each access.
     */
    val equityBtc: String get() = quoteToBtc(equityQuote)
    val totalBtc: String get() = quoteToBtc(totalBalance)
    val unrealizedPnlBtc: String get() = quoteToBtc(unrealizedPnl)

    // Converts a quote amount to BTC using priceBTC; empty when the conversion yields nothing
    private fun quoteToBtc(amount: String): String {
        return FuturesCalc.evaluate {
            // The result keeps 8 decimal places, rounded HALF_UP; for example, 100 divided by a
            // priceBTC of 30000 gives 0.00333333.
            BigDecimal(amount).divide(
                BigDecimal(priceBTC),
                8,
                RoundingMode.HALF_UP
            ).toPlainString()
        } ?: ""
    }

    // Takes every non-empty value of other, keeps the current value otherwise
    fun merge(other: FuturesBalance): FuturesBalance {
        quote = if (other.quote.isEmpty()) quote else other.quote
        totalBalance = if (other.totalBalance.isEmpty()) totalBalance else other.totalBalance
        freeBalance = if (other.freeBalance.isEmpty()) freeBalance else other.freeBalance
        lockedBalance = if (other.lockedBalance.isEmpty()) lockedBalance else other.lockedBalance
        unrealizedPnl = if (other.unrealizedPnl.isEmpty()) unrealizedPnl else other.unrealizedPnl
        cumRealizedPnl = if (other.cumRealizedPnl.isEmpty()) cumRealizedPnl else other.cumRealizedPnl
        equityQuote = if (other.equityQuote.isEmpty()) equityQuote else other.equityQuote
        priceBTC = if (other.priceBTC.isEmpty()) priceBTC else other.priceBTC
        // The merge changes this object and also returns it, so it can be chained. Because an
        // empty value means no update, merge can never clear a field back to empty.
        return this
    }
}
