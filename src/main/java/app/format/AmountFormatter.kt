package app.format

import app.utils.normalizeNumber
import java.math.BigDecimal
import java.math.RoundingMode

object AmountFormatter {

    /**
     * Exactly [scale] decimals, cut rather than rounded like the app's other amounts: 12.5 with
     * scale 2 gives "12.50", 1.239 gives "1.23".
     */
    fun format(value: Double, scale: Int): String =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.DOWN).toPlainString()

    fun formatAmount(value: Double, scale: Int): String = format(value, scale)

    // An amount as the server sent it, without trailing zeros: "1.500" gives "1.5".
    fun format(amount: String): String = amount.normalizeNumber()
}
