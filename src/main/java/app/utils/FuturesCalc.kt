/*
 * Does the decimal arithmetic behind futures order, position, margin, fee and percentage figures,
 * taking numbers as strings and returning plain strings. Nearly every function parses its inputs
 * inside evaluate, which turns any exception into null, and each caller then picks its own
 * fallback: usually an empty string, but "--", 0, the withdraw fee or the original target in some
 * places. Most results are truncated toward zero (RoundingMode.DOWN) to a scale passed as a
 * string, "10" by default. Several functions build on others: calcMarginFromPrice feeds notional
 * into calcMargin, pnlRateWithLeverage derives a margin before pnlRate, and calcLiquidPrice and
 * calcMaxSize both use calcSideDelta.
 */
package app.utils

import com.dorritro.android.ui.futures.createorder.dialog.adjustmargin.AdjustMarginViewModel.MarginAdjustType
import exchange.model.OrderSide
import exchange.model.TpSlParams
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds no fields, so each result depends only on the arguments passed in.
 */
object FuturesCalc {

    // Runs the formula and returns null instead of propagating any exception it throws.
    fun <T> evaluate(formula: () -> T): T? =
        try {
            formula()
        } catch (e: Exception) {
            // Catches Exception only, so a blank or non-numeric string (NumberFormatException) or
            // a zero divisor (ArithmeticException) ends here, while Errors still propagate.
            e.printStackTrace()
            null
        }

    fun notional(price: String, size: String, scale: String = "10"): String =
        evaluate {
            // For example "12.345" times "2" gives "24.6900000000" at the default scale.
            BigDecimal(price).multiply(BigDecimal(size)).setScale(scale.toInt(), RoundingMode.DOWN).toPlainString()
        }.orEmpty()

    /**
     * The notional always uses scale 10 whatever scale is passed; if it fails, its empty string
     * makes calcMargin fail and return empty too. Price "100", size "2" and leverage "20" give
     * "10.0000000000".
     */
    fun calcMarginFromPrice(price: String, size: String, leverage: String, scale: String = "10"): String =
        calcMargin(notional(price, size), leverage, scale)

    fun calcMargin(positionValue: String, leverage: String, scale: String): String =
        evaluate {
            // divide(divisor, mode) keeps the dividend's scale, so setting it first yields scale
            // decimals: "100" over "3" at scale "2" is 100.00 / 3 = 33.33 rather than 33.
            BigDecimal(positionValue)
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .divide(BigDecimal(leverage), RoundingMode.DOWN)
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    fun calcMarginDelta(positionValue: String, currentMargin: String): String =
        evaluate {
            // Keeps the result one ten-thousandth under the exact difference, truncated to 4
            // decimals: "50" and "20" give "29.9999".
            BigDecimal(positionValue)
                .subtract(BigDecimal(currentMargin))
                .minus(BigDecimal("0.0001"))
                .setScale(4, RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    fun multiplyScaled(firstNum: String, secondNum: String, scale: String = "10"): String =
        evaluate {
            // stripTrailingZeros with toPlainString gives "2.50" times "2" as "5", and 100 still
            // prints as "100" rather than in exponent form.
            BigDecimal(firstNum)
                .multiply(BigDecimal(secondNum))
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString()
        }.orEmpty()

    fun divideValue(positionValue: String, size: String, scale: String = "10"): String =
        evaluate {
            // A zero size throws and returns an empty string.
            BigDecimal(positionValue)
                .divide(BigDecimal(size), scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    /**
     * Gives unrealizedPnl as a percentage of initialMargin; a zero or empty margin gives an empty
     * string.
     */
    fun pnlRate(unrealizedPnl: String, initialMargin: String, scale: String): String =
        evaluate {
            // The scale is set before dividing, as in calcMargin, so "5" * 100 / "30" gives 16.66
            // like "5.00" does, not 16 padded to 16.00.
            BigDecimal(unrealizedPnl)
                .times(BigDecimal(100))
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .divide(BigDecimal(initialMargin), RoundingMode.DOWN)
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    /**
     * The margin is positionValue divided by leverage at 10 decimals: pnl "5", value "300" and
     * leverage "10" give margin 30 and, at scale "2", "16.66".
     */
    fun pnlRateWithLeverage(unrealizedPnl: String, positionValue: String, leverage: String, scale: String): String =
        pnlRate(unrealizedPnl, calcMargin(positionValue, leverage, "10"), scale)

    fun calcLiquidPrice(
        price: String,
        baseSize: String,
        leverage: String,
        side: OrderSide,
        feeRate: String = "0.0006",
        scale: String = "10"
    ): String =
        evaluate {
            // Shadows the side parameter; calcSideDelta yields 0 instead of null on failure, so
            // the sum below still runs.
            val side = calcSideDelta(price, leverage, side)
            // This is notional divided by leverage; an empty result makes BigDecimal(maintenance)
            // throw below, and the function returns "--".
            val maintenance = calcMarginFromPrice(price, baseSize, leverage)
            val sellFee = BigDecimal(baseSize).times(BigDecimal(price)).times(BigDecimal(feeRate))
            val insufficientMarginFee = BigDecimal(baseSize).times(side).times(BigDecimal(feeRate))
            // Sums margin, size × price × feeRate and size × sideDelta × feeRate; at price 100,
            // size 1, leverage 10, the first two terms are 10 and 0.06.
            BigDecimal(maintenance).plus(sellFee).plus(insufficientMarginFee)
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        } ?: "--"

    fun calcMaxSize(
        availableBalance: String,
        leverage: String,
        price: String,
        side: OrderSide,
        feeRate: String = "0.0006",
        scale: String = "10"
    ): String =
        evaluate {
            val priceByLeverage = BigDecimal(price).setScale("10".toInt(), RoundingMode.DOWN)
            // Price per unit of leverage, always at 10 decimals whatever scale is passed.
            val priceByLeverageOrigin = priceByLeverage.divide(BigDecimal(leverage), "10".toInt(), RoundingMode.DOWN)
            val priceByLeverageFee = priceByLeverage.times(BigDecimal(feeRate))
            val sideFee = calcSideDelta(price, leverage, side).times(BigDecimal(feeRate))
            // Size is balance over the per-unit cost price/leverage + price × fee + sideDelta ×
            // fee; a zero cost throws and gives an empty string.
            BigDecimal(availableBalance)
                .divide(priceByLeverageOrigin.plus(priceByLeverageFee).plus(sideFee), scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    // price * (leverage - side multiplier) / leverage
    private fun calcSideDelta(price: String, leverage: String, side: OrderSide): BigDecimal =
        evaluate {
            // With price "100", leverage "10" and a multiplier of 1, this is 9 and the result is
            // 100 × 9 / 10 = 90; a zero leverage throws and yields 0.
            val leverageSide = BigDecimal(leverage).setScale("10".toInt(), RoundingMode.DOWN)
                .plus(BigDecimal(side.multiplier).times(BigDecimal(-1)))
            BigDecimal(price).times(leverageSide).divide(BigDecimal(leverage), "10".toInt(), RoundingMode.DOWN)
        } ?: BigDecimal(0)

    fun progressPercent(executed: String, origin: String): Int =
        evaluate {
            // The quotient keeps the dividend's scale, and toInt drops any fraction: "3" of "7"
            // gives 42, and an origin of "0" gives 0.
            BigDecimal(executed).times(BigDecimal(100)).divide(BigDecimal(origin), RoundingMode.DOWN).toInt()
        } ?: 0

    fun divideOrMultiply(price: String, size: String, isDivide: Boolean, scale: String): String =
        evaluate {
            if (isDivide) {
                // Size "50" and price "25" give 2 here, and 1250 in the multiply branch.
                BigDecimal(size).divide(BigDecimal(price), scale.toInt(), RoundingMode.DOWN).toPlainString()
            } else {
                BigDecimal(size).multiply(BigDecimal(price)).setScale(scale.toInt(), RoundingMode.DOWN).toPlainString()
            }
        }.orEmpty()

    fun applyFee(amount: String, withdrawPercentageFee: String, withdrawFee: String, scale: String): String =
        evaluate {
            // Computes (amount − fee) × percentage + fee: amount "100", fee "1" and percentage
            // "0.01" give 1.99.
            val amountMinusWithdrawFee = BigDecimal(amount).minus(BigDecimal(withdrawFee))
            val discountedAmount = amountMinusWithdrawFee.times(BigDecimal(withdrawPercentageFee))
            // Rounds half-down, unlike the truncation used elsewhere; on failure the caller gets
            // withdrawFee back as is.
            discountedAmount.plus(BigDecimal(withdrawFee))
                .setScale(scale.toInt(), RoundingMode.HALF_DOWN)
                .toPlainString()
        } ?: withdrawFee

    fun ratioScaled(amount: String, maxAmount: String, scale: String = "10"): String =
        evaluate {
            // "3" over "4" at scale "2" gives "0.75"; a zero maxAmount gives an empty string.
            BigDecimal(amount)
                .setScale("10".toInt(), RoundingMode.DOWN)
                .divide(BigDecimal(maxAmount), scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    fun divideStripped(first: String, second: String, scale: String = "10"): String =
        evaluate {
            // "1" over "4" gives "0.25" after stripping the zeros of 0.2500000000.
            BigDecimal(first).divide(BigDecimal(second), scale.toInt(), RoundingMode.DOWN)
                .stripTrailingZeros()
                .toPlainString()
        }.orEmpty()

    fun scaleMargin(margin: String, type: MarginAdjustType): String =
        evaluate { BigDecimal(margin).times(BigDecimal(type.multiplier)).toPlainString() }.orEmpty()

    fun calcRoePriceBySide(
        roe: String,
        leverage: String,
        entryPrice: String,
        tpSl: TpSlParams,
        side: OrderSide,
        scale: String
    ): String =
        calcRoePrice(roe, leverage, entryPrice, combinedMultiplier(tpSl, side), scale)

    fun calcRoePrice(roe: String, leverage: String, entryPrice: String, sideNumber: String, scale: String): String =
        evaluate {
            // Computes entry × (1 + roe% / (leverage × sideNumber)). Roe "50", leverage "10",
            // entry "100" and scale "2" give 105.00 with sideNumber 1 and 95.00 with −1; a zero
            // sideNumber or leverage gives empty.
            BigDecimal(fromPercent(roe))
                .divide(BigDecimal(leverage).multiply(BigDecimal(sideNumber)), RoundingMode.HALF_UP)
                .multiply(BigDecimal(entryPrice))
                .add(BigDecimal(entryPrice))
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    private fun combinedMultiplier(tpSl: TpSlParams, side: OrderSide): String =
        BigDecimal(tpSl.multiplier).multiply(BigDecimal(side.multiplier)).toPlainString()

    fun calcSizeByPercent(
        maxAmount: String,
        percent: String,
        price: String,
        multiplyByPrice: Boolean,
        scale: String
    ): String =
        evaluate {
            // percentAmount returns 0 on bad input, so only a bad price or scale empties the
            // result. Max "200" and percent "25" give 50, and with price "2" that becomes 100.
            val baseAmount = percentAmount(maxAmount, percent)
            val result = if (multiplyByPrice) baseAmount.multiply(BigDecimal(price)) else baseAmount
            result.setScale(scale.toInt(), RoundingMode.DOWN).toPlainString()
        }.orEmpty()

    fun percentAmount(maxTarget: String, percent: String, scale: String = "10"): BigDecimal =
        evaluate {
            // Max "200" and percent "25" give 50.0000000000.
            BigDecimal(maxTarget).multiply(BigDecimal(percent))
                .divide(BigDecimal(100), scale.toInt(), RoundingMode.DOWN)
        } ?: BigDecimal(0)

    fun percentOfMax(percent: String, max: String, scale: String = "10"): String =
        evaluate {
            // Uses FLOOR, so negative values round away from zero: max "-1" and percent "33" at
            // scale "1" give -0.4, where DOWN would give -0.3.
            BigDecimal(max).multiply(BigDecimal(percent))
                .divide(BigDecimal(100), scale.toInt(), RoundingMode.FLOOR)
                .toPlainString()
        }.orEmpty()

    fun calcUnrealizedPnl(
        markPrice: String,
        entryPrice: String,
        size: String,
        side: OrderSide,
        scale: String = "10"
    ): String =
        evaluate {
            // Mark "110", entry "100" and size "2" give 20 with a multiplier of 1 and −20 with −1.
            BigDecimal(markPrice)
                .subtract(BigDecimal(entryPrice))
                .multiply(BigDecimal(side.multiplier))
                .multiply(BigDecimal(size))
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    // The estimated P&L of closing qty at exitPrice, at tierLevel decimals.
    fun calcPnl(exitPrice: String, entryPrice: String, qty: String, positionSide: OrderSide, tierLevel: String): String =
        calcUnrealizedPnl(exitPrice, entryPrice, qty, positionSide, tierLevel)

    /**
     * Uses percentOfMax at scale 10, so rounding is FLOOR.
     */
    fun calcSize(percent: String, size: String): String = percentOfMax(percent, size)

    /**
     * Goes through multiplyScaled, so trailing zeros are stripped.
     */
    fun multiplyByPrice(amount: String, price: String, scale: String): String = multiplyScaled(amount, price, scale)

    // The pair's volume ratio, a percent, as a factor; applyRatio scales a turnover by it.
    fun vrpRatio(vrp: String): String = fromPercent(vrp)

    /**
     * Always at scale 10, with trailing zeros stripped.
     */
    fun applyRatio(value: String, ratio: String): String = multiplyScaled(value, ratio)

    fun truncate(target: String, scale: String): String =
        evaluate {
            BigDecimal(target).setScale(scale.toInt(), RoundingMode.DOWN).toPlainString()
        }.orEmpty()

    // Rounds the target to a whole number of tick sizes.
    fun roundToTick(target: String, tickSize: String, roundingMode: RoundingMode): String =
        evaluate {
            val tick = BigDecimal(tickSize)
            // Target "10.37" with tick "0.05": 207.40 rounds to 207 under DOWN, giving 10.35, and
            // to 208 under UP, giving 10.40. A zero tick gives an empty string.
            BigDecimal(target).divide(tick, roundingMode).setScale(0, roundingMode).multiply(tick).toPlainString()
        }.orEmpty()

    fun difference(first: String, second: String, scale: String): String =
        evaluate { BigDecimal(first).subtract(BigDecimal(second)).toPlainString() }.orEmpty()

    fun fromPercent(percent: String, scale: String = "10"): String =
        evaluate {
            // "12.5" gives "0.1250000000".
            BigDecimal(percent).divide(BigDecimal("100"), scale.toInt(), RoundingMode.DOWN).toPlainString()
        }.orEmpty()

    fun sum(vararg args: String?): String =
        evaluate {
            // Null arguments count as zero, but any empty or non-numeric string empties the whole
            // sum: "1.5", null and "2" give "3.5".
            args.fold(BigDecimal(0)) { acc, arg -> acc.add(arg?.let { BigDecimal(it) } ?: BigDecimal(0)) }.toPlainString()
        }.orEmpty()

    fun addStep(target: String, step: String, isSum: Boolean, scale: String): String =
        evaluate {
            val target = BigDecimal(target)
            // isSum picks the sign of the step.
            val addValue = BigDecimal(step).times(BigDecimal(if (isSum) 1 else -1))
            val addResult = target.plus(addValue)
            // Results that fail isPositive become zero at the given scale: target "1", step "1",
            // subtract and scale "2" give "0.00".
            if (addResult.isPositive) {
                addResult.toPlainString()
            } else {
                BigDecimal(0).setScale(scale.toInt(), RoundingMode.DOWN).toPlainString()
            }
        } ?: target

    fun toPercent(percent: String, scale: String = "2"): String =
        evaluate {
            // "0.12345" gives "12.34" at the default scale.
            BigDecimal(percent)
                .times(BigDecimal("100"))
                .setScale(scale.toInt(), RoundingMode.DOWN)
                .toPlainString()
        }.orEmpty()

    // A 24h change fraction as a percent with two decimals, as the tickers show it.
    fun formatPercent(fraction: String): String = toPercent(fraction)

    /**
     * Both strings must pass isNumeric first, so BigDecimal is never parsed from bad input here.
     * Buys are at risk at or below the liquidation price, sells at or above; compareTo ignores
     * scale, so "100" equals "100.00".
     */
    fun isLiquidationRisk(estimatedPrice: String, liquidPrice: String, side: OrderSide): Boolean =
        estimatedPrice.isNumeric() && liquidPrice.isNumeric() &&
                (
                    side.isBuy() && BigDecimal(estimatedPrice).compareTo(BigDecimal(liquidPrice)) <= 0 ||
                        side.isSell() && BigDecimal(estimatedPrice).compareTo(BigDecimal(liquidPrice)) >= 0
                    )
}
