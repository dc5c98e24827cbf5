/*
 * Tests SpotSocketManager with a fake public stream. The fake records every sent request, lets the
 * test push subscribe replies through a shared flow, and plays a fixed list of ticker messages.
 * The first test checks the request for one topic and that getTicker filters the stream by symbol.
 * The second checks bookkeeping across calls: pending or confirmed topics aren't resent, failed
 * ones are, and subscribeExclusively unsubscribes what is no longer wanted.
 */
package app.repo.socket

import app.socket.spot.SpotSocketManager
import bybit.stream.SpotPublicStreamApi
import com.dorritro.android.data.bybit.v5.model.BasePublicStreamResponseBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.response.KlineSocketResponse
import com.dorritro.android.data.bybit.v5.model.response.OrderBookResponse
import com.dorritro.android.data.bybit.v5.model.response.SpotTickerResponse
import com.dorritro.android.data.bybit.v5.model.response.SubscribeResponse
import com.tinder.scarlet.WebSocket
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The public-stream bookkeeping: one request per topic, known topics skipped, failures retried. */
@RunWith(RobolectricTestRunner::class)
class SocketManagerTest {

    private class Stream(private val tickers: List<BasePublicStreamResponseBybitV5<SpotTickerResponse>> = emptyList()) : SpotPublicStreamApi {
        /**
         * Requests are kept in send order, so the tests index and drop by position.
         */
        val sent = mutableListOf<BybitStreamRequest>()
        /**
         * With no replay or buffer, an emit with no collector is lost, and with a collector it
         * waits for delivery. That is why the second test starts collecting before emitting.
         */
        val replies = MutableSharedFlow<SubscribeResponse>()
        override fun awaitSubscribe(): Flow<SubscribeResponse> = replies
        override fun sendSubscribe(subscribe: BybitStreamRequest) { sent.add(subscribe) }
        override fun observeConnection(): Flow<WebSocket.Event> = emptyFlow()
        override fun watchKline(): Flow<BasePublicStreamResponseBybitV5<List<KlineSocketResponse>>> = emptyFlow()
        /**
         * flowOf plays the same list to each collector and then completes, so toList in the test
         * ends.
         */
        override fun watchSpotTicker() = flowOf(*tickers.toTypedArray())
        override fun watchOrderBook(): Flow<BasePublicStreamResponseBybitV5<OrderBookResponse>> = emptyFlow()
        /**
         * The reply echoes the request's op and req_id, and success marks it as confirmed or
         * failed.
         */
        fun reply(request: BybitStreamRequest, success: Boolean) =
            SubscribeResponse(success, "", "c", request.op, request.req_id)
    }

    @Test
    fun aTickerSubscriptionSendsItsTopicAndTheStreamKeepsOnlyThatTopicsData() = runBlocking {
        // The ticker's symbol is the part of the topic after the dot.
        fun ticker(topic: String, price: String) = BasePublicStreamResponseBybitV5(topic, "snapshot", SpotTickerResponse(symbol = topic.substringAfter('.'), lastPrice = price), 1, 1)
        // Two BTC ticks surround one ETH tick.
        val stream = Stream(listOf(ticker("tickers.BTCUSDT", "60000"), ticker("tickers.ETHUSDT", "3000"), ticker("tickers.BTCUSDT", "60100")))
        val manager = SpotSocketManager(stream)

        manager.subscribe(listOf(StreamRequest.TickerStreamRequest("BTCUSDT")))

        // One ticker request produces one subscribe carrying the topic "tickers.BTCUSDT".
        assertEquals(listOf("subscribe" to listOf("tickers.BTCUSDT")), stream.sent.map { it.op to it.args })
        // The ETH tick is dropped, and the two BTC prices keep their order.
        assertEquals(listOf("60000", "60100"), manager.getTicker("BTCUSDT").toList().map { it.lastPrice })
    }

    @Test
    fun confirmedTopicsAreNotSentAgainFailedOnesAreRetriedAndExclusiveSubscribingDropsTheRest() = runBlocking {
        val stream = Stream()
        val manager = SpotSocketManager(stream)
        // UNDISPATCHED runs the launch up to its first suspension at once, so the collector is
        // subscribed before any reply is emitted.
        val replies = launch(start = CoroutineStart.UNDISPATCHED) { manager.subscriptionResponses().collect {} }

        // Two topics go out as two separate requests, one per topic.
        manager.subscribe(listOf(StreamRequest.TickerStreamRequest("BTCUSDT"), StreamRequest.TickerStreamRequest("ETHUSDT")))
        // A topic still awaiting its reply is not sent twice.
        manager.subscribe(listOf(StreamRequest.TickerStreamRequest("BTCUSDT")))
        assertEquals(2, stream.sent.size)

        // BTC is confirmed and ETH fails.
        stream.replies.emit(stream.reply(stream.sent[0], success = true))
        stream.replies.emit(stream.reply(stream.sent[1], success = false))
        // Gives the collector a turn to handle the replies before the asserts run.
        yield()
        // The failed ETH request goes out again; the confirmed BTC topic is not resent.
        assertEquals(listOf("tickers.ETHUSDT"), stream.sent.drop(2).flatMap { it.args.orEmpty() })
        manager.subscribe(listOf(StreamRequest.TickerStreamRequest("BTCUSDT")))
        // BTC is confirmed, so nothing new goes out.
        assertEquals(3, stream.sent.size)

        // Only SOL is required now: the confirmed BTC topic is unsubscribed and SOL subscribed.
        manager.subscribeExclusively(listOf(StreamRequest.TickerStreamRequest("SOLUSDT")))
        // The subscribe for SOL comes before the unsubscribe. Only the confirmed BTC topic is
        // dropped; ETH, still awaiting a reply to its retry, is not in the list.
        assertEquals(listOf("subscribe" to listOf("tickers.SOLUSDT"), "unsubscribe" to listOf("tickers.BTCUSDT")),
            stream.sent.drop(3).map { it.op to it.args })
        // Ends the endless collection, so runBlocking can return.
        replies.cancel()
    }
}
