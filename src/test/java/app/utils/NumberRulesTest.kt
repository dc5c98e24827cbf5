package app.utils

import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices and sizes are cut to the pair's scale and rounded to its tick before they are shown or sent. */
class NumberRulesTest {

    @Test
    fun truncatesTowardZeroToTheScale() {
        assertEquals("1.23", FuturesCalc.truncate("1.239", "2"))
        assertEquals("-1.23", FuturesCalc.truncate("-1.239", "2"))
        assertEquals("", "abc".formatWithScale())
    }

    @Test
    fun roundsToAWholeNumberOfTicks() {
        assertEquals("123.45", "123.47".roundToTickSize("0.05", RoundingMode.DOWN))
        assertEquals("123.50", "123.48".roundToTickSize("0.05"))
        // A size without a numeric step stays as it is.
        assertEquals("0.7", "0.7".roundToTickSize("--"))
    }
}
