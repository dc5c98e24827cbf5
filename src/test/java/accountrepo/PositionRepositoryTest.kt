/*
 * Drives PositionRepositoryImpl with a MockWebServer that returns queued answers in order. A
 * private stream and a linear public stream record every subscribe call into sent. The futures
 * instruments repository reports priceScale 2 for any symbol. The first test checks that the
 * position list fills the cache, that only held symbols get a ticker subscription and that a tick
 * reprices them. The second checks that reloading page 1 of getOrderHistory leaves the stored
 * cursor out.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.instruments.futures.FuturesInstrumentsRepository
import app.instruments.spot.SpotInstrumentsInfo
import app.instruments.spot.SpotInstrumentsRepository
import app.socket.futures.FuturesSocketManager
import bybit.position.PositionDataSourceBybitV5Impl
import bybit.stream.FuturesPublicStreamApi
import bybit.stream.SeldeViaApi
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.BaseSeldeViaResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.FuturesTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OpenOrderResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.PositionResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import com.dorritro.android.data.bybit.v5.source.position.PositionServiceBybitV5
import com.dorritro.android.data.dorritro.source.DataSourceClyV1Impl
import com.dorritro.android.data.dorritro.source.ServiceClyV1
import com.tinder.scarlet.WebSocket
import exchange.model.PositionInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Positions: the REST list fills the cache, held symbols get ticker streams, and ticks reprice them. */
@RunWith(RobolectricTestRunner::class)
class PositionRepositoryTest {

    /**
     * Entries start with the stream name, for example "linear subscribe [tickers.SOLUSDT]".
     */
    private val sent = mutableListOf<String>()
    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/v5/")).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * Has no replay, so the test emits a tick only after the repository has emitted once and is
     * collecting.
     */
    private val ticks = MutableSharedFlow<BasePublicStreamResponseBybitV5<FuturesTickerResponse>>()
    private val linear = object : FuturesPublicStreamApi {
        override fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>> = emptyFlow()
        override fun watchFuturesTicker() = ticks
        override fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>> = emptyFlow()
        override fun awaitSubscribe(): Flow<SubscribeResponse> = emptyFlow()
        override fun sendSubscribe(subscribe: BybitStreamRequest) { sent += "linear ${subscribe.op} ${subscribe.args}" }
        override fun observeConnection(): Flow<WebSocket.Event> = emptyFlow()
    }
    private val private = object : SeldeViaApi {
        override fun watchOpenOrders(): Flow<BasePublicStreamResponseBybitV5<List<OpenOrderResponse>>> = emptyFlow()
        override fun watchPositions(): Flow<BasePublicStreamResponseBybitV5<List<PositionResponseBybitV5>>> = emptyFlow()
        override fun watchBalances(): Flow<BaseSeldeViaResponseBybitV5<List<BalanceListElement>>> = emptyFlow()
        override fun awaitSubscribe(): Flow<SubscribeResponse> = emptyFlow()
        override fun sendSubscribe(subscribe: BybitStreamRequest) { sent += "private ${subscribe.op} ${subscribe.args}" }
        override fun observeConnection(): Flow<WebSocket.Event> = emptyFlow()
    }
    /**
     * FuturesSocketManager wraps the same linear fake, so its ticker subscriptions also land in
     * sent.
     */
    private val repository = PositionRepositoryImpl(
        PositionDataSourceBybitV5Impl(retrofit.create(PositionServiceBybitV5::class.java)),
        private,
        linear,
        FuturesSocketManager(linear),
        object : SpotInstrumentsRepository {
            override suspend fun update() {}
            override suspend fun getBySymbol(symbol: String): SpotInstrumentsInfo? = null
            override fun getBySymbolFlow(symbol: String) = flowOf<SpotInstrumentsInfo?>(null)
        },
        object : FuturesInstrumentsRepository {
            override suspend fun update() {}
            // Any symbol gets priceScale 2, which is why the repriced values carry two decimals.
            override suspend fun getBySymbol(symbol: String) = FuturesInstrumentsInfo(symbol = symbol, priceScale = "2")
            override fun getBySymbolFlow(symbol: String) = flowOf<FuturesInstrumentsInfo?>(null)
        },
        DataSourceClyV1Impl(retrofit.create(ServiceClyV1::class.java)),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun heldPositionsAreLoadedSubscribedAndRepricedByTicks() = runBlocking {
        // SOLUSDT is held with size 2 at average price 100; BNBUSDT has size 0.
        server.enqueue(MockResponse().setBody("""{"retCode":0,"retMsg":"OK","result":{"category":"linear","list":[""" +
            """{"symbol":"SOLUSDT","side":"Buy","size":"2","positionIdx":0,"leverage":"10","positionValue":"200","avgPrice":"100","markPrice":"100"},""" +
            """{"symbol":"BNBUSDT","side":"","size":"0","positionIdx":0}]},"time":1}"""))
        val seen = mutableListOf<Map<String, List<PositionInfo>>>()
        // Copies each PositionInfo, so a recorded snapshot keeps the values it had when it was
        // emitted.
        val job = launch { repository.getBalancesByCoin(true).collect { seen += it.mapValues { (_, v) -> v.map { p -> p.copy() } } } }
        withTimeout(5000) { while (seen.isEmpty()) delay(10) }

        assertEquals(true, server.takeRequest().path!!.startsWith("/v5/position/list?limit=1000&category=linear&settleCoin=USDT"))
        // Only the position with a size is kept, and its symbol gets a ticker stream.
        assertEquals(listOf("2"), seen[0]["SOLUSDT"]?.map { it.size })
        assertEquals(null, seen[0]["BNBUSDT"])
        // The private position stream is unsubscribed and subscribed again around the load; only
        // SOLUSDT then gets a ticker.
        assertEquals(listOf("private unsubscribe [position]", "private subscribe [position]", "linear subscribe [tickers.SOLUSDT]"), sent)

        // With mark price 110 on size 2 from average 100, unrealized PnL is (110 − 100) × 2 = 20,
        // formatted to priceScale 2 as 20.00.
        ticks.emit(BasePublicStreamResponseBybitV5("tickers.SOLUSDT", "delta", FuturesTickerResponse(symbol = "SOLUSDT", lastPrice = "110", markPrice = "110"), 1, 1))
        withTimeout(5000) { while (seen.size < 2) delay(10) }
        job.cancel()
        val repriced = seen[1]["SOLUSDT"]!!.single()
        assertEquals("110.00" to "20.00", repriced.markPrice to repriced.unrealizedPnl)
    }

    @Test
    fun reloadingTheFirstClosedPnlPageStartsWithoutTheStoredCursor() = runBlocking {
        // Queues two identical empty pages, each returning nextPageCursor 50.
        repeat(2) {
            server.enqueue(MockResponse().setBody("""{"retCode":0,"retMsg":"OK","result":{"list":[],"nextPageCursor":"50"},"time":1}"""))
        }
        // The first load stores cursor 50, and the second asks for page 1 again.
        repository.getOrderHistory(1, 50).first()
        repository.getOrderHistory(1, 50).first()
        // Skips the first request, so only the second request's path is checked.
        server.takeRequest()
        assertEquals(false, server.takeRequest().path!!.contains("cursor=50"))
    }
}
