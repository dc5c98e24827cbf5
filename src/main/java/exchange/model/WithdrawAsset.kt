/*
 * Models one asset's balances for withdrawal: total, free and locked amounts, in its own units and
 * in USDT, all kept as text. The free and locked display getters pass these to
 * FuturesCalc.truncate with a scale taken from the decimal digits counted in multiplier.
 * balanceInBtc is computed once at construction, so a later change to the mutable priceBTC does
 * not update it.
 */
package exchange.model

import app.utils.FuturesCalc
import app.utils.countDecimalDigits
import app.utils.formatWithScale
import app.utils.isNumeric
import java.math.BigDecimal
import java.math.RoundingMode

data class WithdrawAsset(
    val name: String = "",
    val asset: String = "",
    val logoUrl: String = "",
    val balance: String = "",
    val freeBalance: String = "",
    val lockedBalance: String = "",
    val balanceInUsdt: String = "",
    val freeBalanceInUsdt: String = "",
    val lockedBalanceInUsdt: String = "",
    var priceBTC: String = "",
    val depositEnabled: Boolean? = false,
    val withdrawEnabled: Boolean? = false,
    val multiplier: String = ""
) {

    val balanceInBtc = run { divideByPrice(balanceInUsdt) }

    /**
     * Zero when evaluate returns null.
     */
    val freeBalanceDecimal: BigDecimal get() = FuturesCalc.evaluate { BigDecimal(freeBalance) } ?: BigDecimal(0)

    val formattedFreeBalance get() = formatFreeBalance(parseMultiplier())

    val formattedLockedBalance get() = formatLockedBalance(parseMultiplier())

    val freeBalanceInUsdtTrimmed get() = freeBalanceInUsdt.formatWithScale()

    val lockedBalanceInUsdtTrimmed get() = lockedBalanceInUsdt.formatWithScale()

    /**
     * Divides to 8 places, rounding half up; balanceInUsdt "100" with priceBTC "50000" gives
     * "0.00200000". When evaluate returns null the result is "0.0".
     */
    private fun divideByPrice(s: String): String {
        return FuturesCalc.evaluate {
            BigDecimal(s)
                .divide(BigDecimal(this.priceBTC), 8, RoundingMode.HALF_UP)
                .toPlainString()
        } ?: "0.0"
    }

    private fun parseMultiplier(): String {
        return multiplier.countDecimalDigits()
    }

    /**
     * Unlike the other formatters, takes the scale as an Int and converts it to text.
     */
    fun formatBalance(i: Int): String {
        return FuturesCalc.truncate(this.balance, i.toString())
    }

    fun formatFreeBalance(scale: String): String {
        return FuturesCalc.truncate(this.freeBalance, scale)
    }

    /**
     * An empty lockedBalance becomes "0" when freeBalance is numeric, so such an asset shows zero
     * locked rather than blank.
     */
    fun formatLockedBalance(scale: String): String {
        val lockedBalance = this.lockedBalance.ifEmpty {
            if (this.freeBalance.isNumeric()) "0" else ""
        }

        return FuturesCalc.truncate(lockedBalance, scale)
    }

    /**
     * isNumeric is checked first, so BigDecimal is only built from numeric text; "1.00" passes,
     * while "0.99" and "" fail.
     */
    fun hasBalanceAtLeastOne(): Boolean {
        return balanceInUsdt.isNumeric()
            && BigDecimal(balanceInUsdt) >= BigDecimal.ONE
    }

    override fun toString(): String {
        return "WithdrawAsset(name=$name, asset=$asset, logoUrl=$logoUrl, balance=$balance, " +
            "freeBalance=$freeBalance, lockedBalance=$lockedBalance, balanceInUsdt=$balanceInUsdt, " +
            "freeBalanceInUsdt=$freeBalanceInUsdt, lockedBalanceInUsdt=$lockedBalanceInUsdt, " +
            "priceBTC=$priceBTC, depositEnabled=$depositEnabled, withdrawEnabled=$withdrawEnabled, " +
            "multiplier=$multiplier)"
    }
}
