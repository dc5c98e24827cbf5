/*
 * Describes one spot trading pair with its price tick, amount steps and order size limits, all
 * kept as strings. The four limit checks parse both the amount and the stored limit to BigDecimal,
 * so trailing zeros don't change the comparison. Equality, hashing and the text form cover every
 * constructor field, including the private margin flag.
 */
package app.instruments.spot

import app.market.model.InstrumentSpec
import app.utils.countDecimalDigits
import app.utils.isNumeric
import java.math.BigDecimal

class SpotInstrumentsInfo(
    override val symbol: String = "",
    override val baseCoin: String = "",
    override val quoteCoin: String = "",
    override val tickSize: String = "",
    val baseAmountStep: String = "",
    val quoteAmountStep: String = "",
    val minOrderQty: String = "",
    val maxOrderQty: String = "",
    val minOrderAmt: String = "",
    val maxOrderAmt: String = "",
    private val hasMargin: Boolean = false,
) : InstrumentSpec(
    symbol = symbol,
    baseCoin = baseCoin,
    quoteCoin = quoteCoin,
    tickSize = tickSize
) {

    /**
     * Recomputed from the current step string on every read; nothing is cached.
     */
    val baseAmountStepText: String
        get() = baseAmountStep.countDecimalDigits()

    val quoteAmountStepText: String
        get() = quoteAmountStep.countDecimalDigits()

    val tickSizeText: String
        get() = tickSize.countDecimalDigits()

    val isMarginEnabled: Boolean
        get() = hasMargin

    /**
     * Compares the raw strings, so limits "0.10" and "0.1" make two instances unequal even though
     * the limit checks treat them alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpotInstrumentsInfo) return false

        if (symbol != other.symbol) return false
        if (baseCoin != other.baseCoin) return false
        if (quoteCoin != other.quoteCoin) return false
        if (tickSize != other.tickSize) return false
        if (baseAmountStep != other.baseAmountStep) return false
        if (quoteAmountStep != other.quoteAmountStep) return false
        if (minOrderQty != other.minOrderQty) return false
        if (maxOrderQty != other.maxOrderQty) return false
        if (minOrderAmt != other.minOrderAmt) return false
        if (maxOrderAmt != other.maxOrderAmt) return false
        return hasMargin == other.hasMargin
    }

    /**
     * Mixes the same eleven fields as equals, in the same order, with multiplier 31, so equal
     * instances hash alike; the margin flag adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = 31 * result + baseCoin.hashCode()
        result = 31 * result + quoteCoin.hashCode()
        result = 31 * result + tickSize.hashCode()
        result = 31 * result + baseAmountStep.hashCode()
        result = 31 * result + quoteAmountStep.hashCode()
        result = 31 * result + minOrderQty.hashCode()
        result = 31 * result + maxOrderQty.hashCode()
        result = 31 * result + minOrderAmt.hashCode()
        result = 31 * result + maxOrderAmt.hashCode()
        result = 31 * result + if (hasMargin) 1 else 0
        return result
    }

    /**
     * A non-numeric amount returns false before anything is parsed. Otherwise the comparison is
     * inclusive, so amount "5.00" against limit "5" passes. The stored limit must be parseable, or
     * toBigDecimal throws.
     */
    fun isWithinMaxOrderQty(amount: String): Boolean =
        amount.isNumeric() && amount.toBigDecimal() <= maxOrderQty.toBigDecimal()

    fun isWithinMaxOrderAmt(amount: String): Boolean =
        amount.isNumeric() && amount.toBigDecimal() <= maxOrderAmt.toBigDecimal()

    /**
     * Inclusive lower bound: an amount equal to the minimum passes, for example "0.1" against
     * "0.10".
     */
    fun isAboveMinOrderQty(amount: String): Boolean =
        amount.isNumeric() && amount.toBigDecimal() >= minOrderQty.toBigDecimal()

    fun isAboveMinOrderAmt(amount: String): Boolean =
        amount.isNumeric() && amount.toBigDecimal() >= minOrderAmt.toBigDecimal()

    override fun toString(): String {
        return "SpotInstrumentsInfo(" +
            "symbol=$symbol, " +
            "baseCoin=$baseCoin, " +
            "quoteCoin=$quoteCoin, " +
            "tickSize=$tickSize, " +
            "baseAmountStep=$baseAmountStep, " +
            "quoteAmountStep=$quoteAmountStep, " +
            "minOrderQty=$minOrderQty, " +
            "maxOrderQty=$maxOrderQty, " +
            "minOrderAmt=$minOrderAmt, " +
            "maxOrderAmt=$maxOrderAmt, " +
            "hasMargin=$hasMargin)"
    }
}
