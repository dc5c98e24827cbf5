/*
 * Drives the close-position view model end to end with proxy stubs in place of the repositories
 * and the order API. The stubs supply a short position of 0.75 and a BTCUSDT pair with an amount
 * step of 0.01. The order stub records the arguments of createFuturesOrderWithDefaults. The two
 * derived amount flows are collected so they update. The test then runs load, setPercent,
 * setAmount and submit in turn, idling the main looper after each step.
 */
package com.dorritro.android.ui.futures.createorder.dialog

import accountrepo.FuturesApi
import accountrepo.TradingRepository
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.futures.usecase.GetFuturesInstrumentUseCase
import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.position.usecase.PlaceOrderUseCase
import app.position.usecase.PositionInfoUseCase
import com.dorritro.android.ui.futures.createorder.dialog.closeposition.ClosePositionViewModel
import exchange.model.OrderSide
import exchange.model.PositionInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Closing a short of 0.75: a share of it rounds down to the pair's amount step, a typed amount
 * shows its share, and the order goes out reduce-only on the buy side.
 */
@RunWith(RobolectricTestRunner::class)
class ClosePositionRulesTest {

    /**
     * Builds a proxy for interface T that passes the called method's name and its arguments to
     * answer, with a null argument array replaced by an empty one, and returns whatever answer
     * returns.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun closeQuantityFollowsThePositionAndStep() {
        val position = PositionInfo(symbol = "BTCUSDT", positionIdx = 0, side = OrderSide.SELL, size = "0.75", markPrice = "100", entryPrice = "110")
        val orders = mutableListOf<String>()
        // The order stub records arguments 1, 3, 4 and 5 of createFuturesOrderWithDefaults as one
        // line, and answers every call with "id".
        val viewModel = ClosePositionViewModel(
            PositionInfoUseCase(stub<TradingRepository> { _, _ -> flowOf(position) }),
            GetFuturesInstrumentUseCase(stub<FuturesInstrumentsRepository> { _, _ -> flowOf(FuturesInstrumentsInfo(symbol = "BTCUSDT", baseAmountStep = "0.01", minOrderQty = "0.01", maxOrderQty = "100")) }),
            PlaceOrderUseCase(stub<FuturesApi> { name, args ->
                if (name == "createFuturesOrderWithDefaults") orders += "${args[1]} ${args[3]} ${args[4]} reduceOnly=${args[5]}"
                "id"
            }),
        )
        // Both derived flows update only while collected, so each gets a collector in
        // viewModelScope.
        viewModel.viewModelScope.launch { viewModel.amountOnPercentChangeState.collect {} }
        viewModel.viewModelScope.launch { viewModel.amountPercentageState.collect {} }
        viewModel.load("BTCUSDT", 0)
        shadowOf(Looper.getMainLooper()).idle()

        // Half of 0.75 is 0.375, which rounds down to the 0.01 step as 0.37.
        viewModel.setPercent(50)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.37", viewModel.amountEvent.value.value)

        // 0.25 of the 0.75 position is 33.3%, shown as "33%".
        viewModel.setAmount("0.25")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("33%", viewModel.availableText.value)

        // Closing a SELL position should send exactly one BUY MARKET order for the typed 0.25,
        // with reduce-only set.
        viewModel.submit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("BUY MARKET 0.25 reduceOnly=true"), orders)
    }
}
