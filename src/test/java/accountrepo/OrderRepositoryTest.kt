/*
 * Runs OrderRepositoryImpl against a MockWebServer for REST calls and a hand-written private
 * stream. The dispatcher records each request as method, path and body in requests and replies
 * with whatever answer returns. The fake stream records subscribe calls in the same list and
 * delivers order updates pushed through pushes. Both instrument repositories return null for every
 * symbol. Each test then checks the recorded requests and the values emitted by the repository's
 * flows.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.trade.error.ServerException
import bybit.position.PositionDataSourceBybitV5Impl
import bybit.stream.SeldeViaApi
import bybit.trade.OrderDataSourceBybitV5Impl
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import com.dorritro.android.data.bybit.v5.source.order.OrderServiceBybitV5
import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5
import com.google.gson.Gson
import com.tinder.scarlet.WebSocket
import exchange.model.ProductCategory
import exchange.model.StopOrderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Open orders: REST snapshot plus the private "order" stream; cancel-all per filter; TP/SL cancels. */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryTest {

    /**
     * Synchronized because the server's dispatcher thread and the test coroutine both append to
     * it.
     */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Each test may replace this. The default is a success envelope with retCode 0 and an empty
     * result.
     */
    private var answer: (RecordedRequest) -> String = { """{"retCode":0,"retMsg":"OK","result":{},"time":1}""" }
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded as method, path and body separated by spaces; the tests split entries
                // apart with startsWith and substringAfter.
                requests += request.method + " " + request.path + " " + request.body.readUtf8()
                return MockResponse().setBody(answer(request))
            }
        }
        // Started here, before retrofit below takes its base URL from it.
        start()
    }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/v5/")).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Has no replay, so a push reaches the repository only while it is collecting watchOpenOrders.
     */
    private val pushes = MutableSharedFlow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>>()
    private val stream = object : SeldeViaApi {
        override fun watchOpenOrders() = pushes
        override fun watchPositions(): Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> = emptyFlow()
        override fun watchBalances(): Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> = emptyFlow()
        override fun awaitSubscribe(): Flow<SubscribeResponse> = emptyFlow()
        // Recorded as "WS op args", for example "WS unsubscribe [order]".
        override fun sendSubscribe(subscribe: BybitStreamRequest) { requests += "WS ${subscribe.op} ${subscribe.args}" }
        override fun observeConnection(): Flow<WebSocket.Event> = emptyFlow()
    }
    private val futures = object : FuturesInstrumentsRepository {
        override suspend fun update() {}
        override suspend fun getBySymbol(symbol: String): FuturesInstrumentsInfo? = null
        override fun getBySymbolFlow(symbol: String) = flowOf<FuturesInstrumentsInfo?>(null)
    }
    private val spot = object : SpotInstrumentsRepository {
        override suspend fun update() {}
        override suspend fun getBySymbol(symbol: String): SpotInstrumentsInfo? = null
        override fun getBySymbolFlow(symbol: String) = flowOf<SpotInstrumentsInfo?>(null)
    }
    private val repository = OrderRepositoryImpl(
        stream,
        OrderDataSourceBybitV5Impl(retrofit.create(OrderServiceBybitV5::class.java)),
        PositionDataSourceBybitV5Impl(retrofit.create(PositionServiceBybitV5::class.java)),
        spot,
        futures,
    )

    @After
    fun stop() = server.shutdown()

    /**
     * Builds one linear limit order as JSON; idx sets positionIdx and defaults to 0.
     */
    private fun order(id: String, symbol: String, status: String, idx: Int = 0) =
        """{"orderId":"$id","symbol":"$symbol","category":"linear","side":"Buy","orderType":"Limit","price":"100","qty":"1","orderStatus":"$status","positionIdx":$idx}"""

    @Test
    fun openOrdersComeFromTheSnapshotThenFollowTheOrderStream() = runBlocking {
        // The snapshot holds three orders: a and c on BTCUSDT (c at positionIdx 2) and b on
        // ETHUSDT.
        answer = { """{"retCode":0,"retMsg":"OK","result":{"category":"linear","list":[${order("a", "BTCUSDT", "New")},${order("b", "ETHUSDT", "New")},${order("c", "BTCUSDT", "New", 2)}]},"time":1}""" }
        val seen = mutableListOf<List<String>>()
        // Each emission is reduced to its sorted order ids so the lists can be compared directly.
        val job = launch { repository.fetchTrades("BTCUSDT", 0, true, "USDT").collect { list -> seen += list.map { it.orderId }.sorted() } }
        // Waiting for the first emission ensures the repository is already collecting the stream
        // before the push below is emitted.
        withTimeout(5000) { while (seen.isEmpty()) delay(10) }
        // The delta cancels a and adds a new order d on the same symbol.
        val push = Gson().fromJson("[${order("a", "BTCUSDT", "Cancelled")},${order("d", "BTCUSDT", "New")}]", Array<OpenOrderResponse>::class.java).toList()
        pushes.emit(BasePublicStreamResponseBybitV5("order", "delta", push, 1, 1))
        withTimeout(5000) { while (seen.size < 2) delay(10) }
        job.cancel()

        assertEquals(true, requests.any { it.startsWith("GET /v5/order/realtime?category=linear&settleCoin=USDT") })
        // The stream stays paused while the snapshot is stored, then is subscribed again.
        assertEquals(listOf("WS unsubscribe [order]", "WS subscribe [order]"), requests.filter { it.startsWith("WS") })
        // Position 2 of the symbol and the other symbol are left out; the push drops a and adds d.
        assertEquals(listOf(listOf("a"), listOf("d")), seen)
    }

    @Test
    fun cancelAllSendsOneRequestPerSpotFilterAndAFailedAnswerThrowsTheServersError() = runBlocking {
        // Under the default success answer, the SPOT cancel-all emits exactly one value, true.
        assertEquals(true, repository.cancelAllOrders(ProductCategory.SPOT, "BTCUSDT").single())
        // Reads orderFilter from each recorded body. A missing key gives null, so the set holds
        // the unfiltered request plus one request per named filter.
        val filters = requests.filter { it.startsWith("POST /v5/order/cancel-all") }.map { Gson().fromJson(it.substringAfter("all ").trim(), Map::class.java)["orderFilter"] }
        assertEquals(setOf(null, "StopOrder", "tpslOrder"), filters.toSet())

        // Cleared so the next check sees only the take-profit request.
        requests.clear()
        // A futures take-profit cancel is sent as one trading-stop call that sets takeProfit to
        // 0.0 for positionIdx 1.
        repository.cancelOrder(ProductCategory.FUTURES, "BTCUSDT", "x", 1, StopOrderType.TAKE_PROFIT).single()
        assertEquals(listOf("""{"category":"linear","symbol":"BTCUSDT","takeProfit":"0.0","positionIdx":1}"""), requests.map { it.substringAfter("trading-stop ") })

        // retCode 110001 makes every later request fail.
        answer = { """{"retCode":110001,"retMsg":"Order does not exist.","result":{},"time":1}""" }
        try {
            // A failed envelope surfaces as ServerException.MarginException carrying the server's
            // code and message.
            repository.cancelOrder(ProductCategory.SPOT, "BTCUSDT", "x", null, null).first()
            fail("no exception")
        } catch (e: ServerException.MarginException) {
            assertEquals(110001 to "Order does not exist.", e.errorCode to e.errorMessage)
        }
    }
}
