package app.market.model

import app.utils.normalizeNumber
import java.math.BigDecimal
import kotlin.math.pow

/**
 * Basic specs contract to be used by domain classes
 *
 * @param symbol a market instrument symbol
 * @param baseCoin the base coin of the instrument
 * @param quoteCoin the quote coin of the instrument
 * @param tickSize the minimum price step
 */
abstract class InstrumentSpec(
    open val symbol: String = "",
    open val baseCoin: String = "",
    open val quoteCoin: String = "",
    open val tickSize: String = ""
) {

    /**
     * Builds a list of tick size steps, each ten times the previous one.
     * Size of the range is given by param
     */
    fun buildPriceLevels(levels: Int): ArrayList<String> = ArrayList<String>().apply {
        // An empty tickSize gives an empty list. A levels value of zero or less also gives none.
        if (tickSize.length > 0) {
            IntRange(0, levels - 1).forEach {
                // Example: tickSize 0.01 and levels 3 give 0.01, 0.10 and 1.00 before
                // normalizeNumber.
                val priceTemp = BigDecimal(tickSize).multiply(
                    (10.0.pow(it)).toInt().toBigDecimal()
                ).toPlainString()
                add(priceTemp.normalizeNumber())
            }
        }
    }
}
