package app.utils

import exchange.model.OrderSide
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order panel's figures: the most a balance opens on each side (margin plus the opening and
 * closing fees), the margin an order ties up and a position's return on it; figures that can't
 * be computed give nothing.
 */
class FuturesMarginRulesTest {

    @Test
    fun maxSizeCountsMarginAndBothFeesPerSide() {
        // 1000 / (100 / 10 + 100 x 0.0006 + 90 x 0.0006) for a long, 110 in place of 90 for a short.
        assertEquals("98.8728495155", FuturesCalc.calcMaxSize("1000", "10", "100", OrderSide.BUY))
        assertEquals("98.7556784515", FuturesCalc.calcMaxSize("1000", "10", "100", OrderSide.SELL))
        assertEquals("", FuturesCalc.calcMaxSize("", "10", "100", OrderSide.BUY))
        assertEquals("", FuturesCalc.calcMaxSize("1000", "0", "100", OrderSide.BUY))
    }

    @Test
    fun marginIsTheNotionalOverTheLeverage() {
        assertEquals(0, java.math.BigDecimal("20").compareTo(java.math.BigDecimal(FuturesCalc.calcMarginFromPrice("100", "2", "10"))))
        assertEquals("", FuturesCalc.calcMarginFromPrice("100", "", "10"))
    }

    @Test
    fun roeKeepsItsDecimalsForAWholeNumberPnl() {
        // 5 x 100 / 30 at two places, though the profit comes without decimals.
        assertEquals("16.66", FuturesCalc.pnlRate("5", "30", "2"))
    }
}
