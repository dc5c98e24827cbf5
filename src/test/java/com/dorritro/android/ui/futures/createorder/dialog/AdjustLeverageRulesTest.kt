/*
 * Checks the leverage view model's slider levels and its long and short steppers against a pair's
 * leverage range. The level list is built from the instrument's maximum in steps of one fifth. The
 * steppers are then clamped to the range loaded with it. SetLeverageUseCase gets a
 * TradingRepository proxy that throws on any call, so none of these steps may send a request.
 */
package com.dorritro.android.ui.futures.createorder.dialog

import accountrepo.TradingRepository
import app.instruments.futures.FuturesInstrumentsInfo
import app.position.usecase.SetLeverageUseCase
import com.dorritro.android.ui.futures.createorder.dialog.adjustleverage.AdjustLeverageViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The leverage sheet's bounds: its slider levels, and steppers that never leave the pair's range. */
@RunWith(RobolectricTestRunner::class)
class AdjustLeverageRulesTest {

    /**
     * Every repository call raises an error, so the steppers must work without calling the use
     * case.
     */
    private val viewModel = AdjustLeverageViewModel(
        SetLeverageUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TradingRepository::class.java)) { _, _, _ ->
            error("no order is sent while stepping")
        } as TradingRepository)
    )

    @Test
    fun levelsRunFromOneToTheMaximumInFifths() {
        // For a maximum of 100 the fifth is 20, so the levels are 1, then 20, 40, 60, 80 and 100.
        val levels = viewModel.loadLeverageLevels(FuturesInstrumentsInfo(maxLeverage = "100", minLeverage = "1"))
        assertEquals(listOf(1, 20, 40, 60, 80, 100), levels)
        // Below five the fifth is zero, so only the two ends are offered.
        assertEquals(listOf(1, 3), viewModel.loadLeverageLevels(FuturesInstrumentsInfo(maxLeverage = "3", minLeverage = "1")))
    }

    @Test
    fun stepsAreClampedToThePairRangeAndStartFromOne() {
        viewModel.loadLeverageLevels(FuturesInstrumentsInfo(maxLeverage = "50", minLeverage = "1"))
        // Long starts at the pair's maximum of 50 and short at the minimum of 1, so the step up
        // and the step down are both clamped and leave the values unchanged.
        viewModel.initialize("50", "1")
        viewModel.stepLongLeverage(true)
        viewModel.stepShortLeverage(false)
        assertEquals("50", viewModel.longLeverageFlow.value.value)
        assertEquals("1", viewModel.shortLeverageFlow.value.value)

        // An empty start value and a non-numeric start value are both treated as 1, so one step up
        // gives "2" on each side.
        viewModel.initialize("", "abc")
        viewModel.stepLongLeverage(true)
        viewModel.stepShortLeverage(true)
        assertEquals("2", viewModel.longLeverageFlow.value.value)
        assertEquals("2", viewModel.shortLeverageFlow.value.value)
    }
}
