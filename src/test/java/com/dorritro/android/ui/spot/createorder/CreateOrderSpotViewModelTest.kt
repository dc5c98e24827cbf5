/*
 * Tests the spot order panel's checks and its path to the exchange order API. Order and position
 * calls go through Retrofit to a MockWebServer, which records every order/create body and answers
 * with the current answer string. The other dependencies are proxies that answer one named method,
 * give an empty flow for any flow-returning method and give null for everything else. connect
 * waits until the balances have arrived. Because the HTTP calls run off the main thread, waitUntil
 * keeps polling while it idles the main looper.
 */
package com.dorritro.android.ui.spot.createorder

import accountrepo.AuthApi
import accountrepo.CoinRepository
import accountrepo.OrderRepositoryImpl
import android.os.Looper
import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.result.ApiError
import app.solsarix.GetMarginAssetListUseCase
import app.solsarix.GetMarginInterestRateUseCase
import app.solsarix.GetMarginPriceUseCase
import app.solsarix.RepayUseCase
import bybit.position.PositionDataSourceBybitV5Impl
import bybit.stream.SeldeViaApi
import bybit.trade.OrderDataSourceBybitV5Impl
import com.dorritro.android.R
import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5
import com.dorritro.android.ui.base.BaseViewModel
import com.google.gson.Gson
import exchange.model.OrderSide
import exchange.model.OrderType2
import exchange.model.SpotBalance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The spot order panel (S3): its price, amount and balance rules, and the order that reaches order/create. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderSpotViewModelTest {

    /**
     * Request bodies sent to order/create, each parsed by Gson into a map.
     */
    private val created = mutableListOf<Map<*, *>>()
    /**
     * Body returned for order/create; a test swaps in a non-zero retCode so the server refuses the
     * order.
     */
    private var answer = """{"retCode":0,"retMsg":"OK","result":{"orderId":"1"},"time":1}"""
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every path other than order/create gets a successful reply with an empty list,
                // and its request is not recorded.
                if (!request.path!!.startsWith("/v5/order/create")) return MockResponse().setBody("""{"retCode":0,"retMsg":"OK","result":{"list":[]},"time":1}""")
                created += Gson().fromJson(request.body.readUtf8(), Map::class.java)
                return MockResponse().setBody(answer)
            }
        }
        // Starts the server while the field is built, so server.url below can give Retrofit its
        // address.
        start()
    }
    /**
     * Both Bybit services created from this Retrofit send their requests to the mock server under
     * /v5/.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/v5/")).addConverterFactory(GsonConverterFactory.create()).build()

    // Only what the panel reads is answered (the spot balances); streams stay silent, the margin calls are not made here.
    private inline fun <reified T> only(name: String, value: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == name) value else if (Flow::class.java.isAssignableFrom(method.returnType)) emptyFlow<Nothing>() else null
        } as T

    /**
     * Balances of 1,000 USDT and 0.5 BTC, which the balance checks and percentage amounts below
     * rely on.
     */
    private val balances = listOf(SpotBalance("USDT", "1000", "1000", "0"), SpotBalance("BTC", "0.5", "0.5", "0"))
    /**
     * No method is named "none", so every call on this proxy gives an empty flow or null.
     */
    private val coins = only<CoinRepository>("none", null)
    private val viewModel = CreateOrderSpotViewModel(
        OrderRepositoryImpl(
            only<SeldeViaApi>("none", null),
            OrderDataSourceBybitV5Impl(retrofit.create(OrderServiceBybitV5::class.java)),
            PositionDataSourceBybitV5Impl(retrofit.create(PositionServiceBybitV5::class.java)),
            only<SpotInstrumentsRepository>("none", null),
            only<FuturesInstrumentsRepository>("none", null),
        ),
        spotbalance.SpotBalancesUseCase(only<AuthApi>("listMarkets", flowOf(balances))),
        GetMarginAssetListUseCase(coins),
        GetMarginPriceUseCase(coins),
        GetMarginInterestRateUseCase(coins),
        RepayUseCase(coins),
    )
    /**
     * BTCUSDT with a 0.01 price tick, a 0.0001 amount step and order sizes from 0.001 to 10 BTC.
     */
    private val btc = SpotInstrumentsInfo(
        symbol = "BTCUSDT", baseCoin = "BTC", quoteCoin = "USDT", tickSize = "0.01",
        baseAmountStep = "0.0001", minOrderQty = "0.001", maxOrderQty = "10",
    )

    /**
     * Shuts the server down after each test, since each test class instance starts its own.
     */
    @After
    fun stop() = server.shutdown()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 10 ms between checks; on
     * timeout it just returns and leaves the result to the asserts that follow.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
    }

    // The balances arrive once the private stream is up: selling 0.4 of the 0.5 BTC held, at 100, then passes.
    private fun connect() {
        viewModel.updateInstrument(btc, true)
        viewModel.updateInstrumentFlag(btc, true)
        viewModel.setSide(OrderSide.SELL)
        viewModel.onPriceChanged("100")
        viewModel.onAmountChanged("0.4")
        // validateOrder returns null only once selling 0.4 BTC passes every rule, which needs the
        // 0.5 BTC balance to have arrived.
        waitUntil { viewModel.validateOrder() == null }
        // Switches back to buying and clears the form, so each test starts from an empty buy
        // panel.
        viewModel.setSide(OrderSide.BUY)
        viewModel.clearForm()
    }

    /**
     * Gives the message id of a Rejected submit state, and null for any other state.
     */
    private fun rejection(): Int? = (viewModel.submitState.value as? CreateOrderSpotViewModel.SubmitState.Rejected)?.messageId

    @Test
    fun ordersThatBreakThePanelsRulesNeverReachTheServer() {
        // Before connect there is no balance stream, and submitting raises the login-required
        // event.
        viewModel.onSubmit()
        assertEquals(true, viewModel.loginRequiredEvent.value.takeValue() != null)

        connect()
        // Sets the price and the amount, submits, and returns the rejection message id if there is
        // one.
        fun submit(price: String, amount: String): Int? {
            viewModel.onPriceChanged(price)
            viewModel.onAmountChanged(amount)
            viewModel.onSubmit()
            return rejection()
        }
        assertEquals(R.string.error_price_empty, submit("", "1"))
        // A zero price is out of range, not empty.
        assertEquals(R.string.error_price_out_of_range, submit("0", "1"))
        // 0.0005 BTC is below the 0.001 minimum, and 11 BTC below is above the 10 maximum.
        assertEquals(R.string.error_amount_invalid, submit("100", "0.0005"))
        assertEquals(R.string.error_amount_invalid, submit("100", "11"))
        // 9 BTC at 200 costs 1,800 USDT of the 1,000 held; selling 1 BTC needs more than the 0.5 held.
        assertEquals(R.string.ins_insufficient_balance, submit("200", "9"))
        // On the sell side the balance check uses the BTC held instead of USDT.
        viewModel.setSide(OrderSide.SELL)
        assertEquals(R.string.ins_insufficient_balance, submit("200", "1"))
        viewModel.setOrderType(OrderType2.STOP_LIMIT)
        assertEquals(R.string.error_price_empty, submit("200", "0.1"))
        // Idling lets any request that had been started go out, so the empty list shows that no
        // rejected order reached order/create.
        idle()
        assertEquals(emptyList<Map<*, *>>(), created)
    }

    @Test
    fun aShareOfTheBalanceBecomesTheAmountAndTheOrderReachesOrderCreate() {
        connect()
        viewModel.onPriceChanged("300")
        // The percentage applies to the USDT balance because the side is BUY.
        viewModel.onPercentChanged(50f)
        // Half of 1,000 USDT at 300 is 1.6666 BTC, cut to the 0.0001 step; the total follows.
        assertEquals("1.6666", viewModel.amountInputFlow.value.value)
        // 1.6666 × 300 = 499.98, the total for the cut-down amount.
        assertEquals("499.98", viewModel.totalInputFlow.value.value)
        viewModel.onSubmit()
        // The amount field empties once the order has been placed, which marks the end of the
        // request.
        waitUntil { viewModel.amountInputFlow.value.value.isEmpty() }

        val order = created.single()
        // The request carries the spot category, the capitalised side and type, the quantity and
        // price as strings, and the "Order" filter.
        assertEquals(listOf("spot", "BTCUSDT", "Buy", "Limit", "1.6666", "300", "Order"),
            listOf(order["category"], order["symbol"], order["side"], order["orderType"], order["qty"], order["price"], order["orderFilter"]))
        assertEquals(CreateOrderSpotViewModel.SubmitState.Idle, viewModel.submitState.value)

        viewModel.setSide(OrderSide.SELL)
        // On the sell side 25% applies to the 0.5 BTC held, which gives 0.125.
        viewModel.onPercentChanged(25f)
        assertEquals("0.125", viewModel.amountInputFlow.value.value)
    }

    @Test
    fun anOrderTheServerRefusesKeepsTheFormAndPostsTheServersError() {
        var posted: ApiError? = null
        // Watches all three shared error LiveDatas, because the test does not rely on which one
        // receives the refusal.
        listOf(BaseViewModel.networkErrorData, BaseViewModel.generalErrorData, BaseViewModel.validationErrorData)
            .forEach { data -> data.observeForever { it.value?.let { error -> posted = error } } }
        connect()
        answer = """{"retCode":170131,"retMsg":"Insufficient balance.","result":{},"time":1}"""
        // Cleared after connect, so only this order's error can satisfy the wait below.
        posted = null
        viewModel.setOrderType(OrderType2.MARKET)
        viewModel.onAmountChanged("0.01")
        viewModel.onSubmit()
        waitUntil { posted != null }

        // A market order is sent with no price field.
        assertEquals(null, created.single()["price"])
        // After the refusal the typed amount stays in the form, and the submit state returns to
        // Idle.
        assertEquals("0.01", viewModel.amountInputFlow.value.value)
        assertEquals(CreateOrderSpotViewModel.SubmitState.Idle, viewModel.submitState.value)
        assertTrue(posted.toString(), posted != null)
    }
}
