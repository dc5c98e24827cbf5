/*
 * Holds one futures instrument's trading limits as strings and checks entered prices and amounts
 * against them. Each check first needs the input to pass isNumeric. It then compares through
 * isAtLeast and isAtMost using BigDecimal, which skip any bound isNumeric rejects. Leverage bounds
 * fall back to fixed values. getAmountStep and getRawAmountStep choose a step by CoinUnit.
 */
package app.instruments.futures

import app.market.model.InstrumentSpec
import app.utils.countDecimalDigits
import app.utils.isNumeric
import exchange.model.CoinUnit
import java.math.BigDecimal

data class FuturesInstrumentsInfo(
    override val symbol: String = "",
    override val baseCoin: String = "",
    override val quoteCoin: String= "",
    override val tickSize: String = "",
    val minOrderQty: String = "",
    val maxOrderQty: String = "",
    val baseAmountStep: String = "",
    private val minPrice: String = "",
    val maxPrice: String = "",
    private val minLeverage: String = "",
    private val maxLeverage: String = "",
    private val leverageStep: String = "",
    val priceScale: String = "",
) : InstrumentSpec(
    symbol,
    baseCoin,
    quoteCoin,
    tickSize
) {

    /**
     * This is recomputed on every read, and getAmountStep returns it for CoinUnit.BASE.
     */
    val baseAmountStepTrimmed: String
        get() = countDecimalDigits(baseAmountStep)
    /**
     * Falls back to 10 when maxLeverage is not numeric, and toInt drops the fraction, so "12.5"
     * gives 12.
     */
    val maxLeverageInt: Int
        get() = if (isNumeric(maxLeverage)) BigDecimal(maxLeverage).toInt() else 10

    val minLeverageInt: Int
        get() = if (isNumeric(minLeverage)) BigDecimal(minLeverage).toInt() else 1

    /**
     * Both bounds are inclusive: with minPrice "0.5" and maxPrice "100", "100" passes and "100.01"
     * fails.
     */
    fun isPriceInRange(price: String): Boolean {
        return isNumeric(price) && isAtLeast(price, minPrice) && isAtMost(price, maxPrice)
    }

    fun isAmountInRange(baseAmount: String): Boolean {
        return isNumeric(baseAmount) && isAtLeast(baseAmount, minOrderQty) && isAtMost(baseAmount, maxOrderQty)
    }

    /**
     * Only the upper bound is checked, so an amount below minOrderQty still passes.
     */
    fun isAmountWithinMax(baseAmount: String): Boolean {
        return isNumeric(baseAmount) && isAtMost(baseAmount, maxOrderQty)
    }

    fun isAmountAboveMin(baseAmount: String): Boolean {
        return isNumeric(baseAmount) && isAtLeast(baseAmount, minOrderQty)
    }

    // A bound that is not a number, as in an instrument not loaded yet, does not limit the value.
    private fun isAtLeast(value: String, bound: String) = !isNumeric(bound) || BigDecimal(value) >= BigDecimal(bound)

    /**
     * BigDecimal comparison ignores scale, so "1.0" meets a bound of "1".
     */
    private fun isAtMost(value: String, bound: String) = !isNumeric(bound) || BigDecimal(value) <= BigDecimal(bound)

    /**
     * The when is an exhaustive expression, so a new CoinUnit value fails to compile until both
     * step methods handle it.
     */
    fun getAmountStep(amountType: CoinUnit) =
        when (amountType) {
            CoinUnit.BASE -> baseAmountStepTrimmed
            CoinUnit.QUOTE -> priceScale
        }

    /**
     * Unlike getAmountStep, this returns the unformatted baseAmountStep or tickSize.
     */
    fun getRawAmountStep(amountType: CoinUnit) =
        when (amountType) {
            CoinUnit.BASE -> baseAmountStep
            CoinUnit.QUOTE -> tickSize
        }


}
