/*
 * Keeps a local order book for one symbol from a public spot or futures stream. loadCache picks
 * the pipeline by category. Each pipeline keeps only that symbol's topic, empties its book on a
 * snapshot, then applies ask and bid levels and emits the book. Every collector of one category
 * writes into the same shared book.
 */
package accountrepo

import bybit.stream.FuturesPublicStreamApi
import bybit.stream.SpotPublicStreamApi
import com.dorritro.android.data.bybit.v5.model.StreamResponseType
import exchange.model.OrderBook
import exchange.model.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrderBookRepositoryImpl @Inject constructor(
    private val futuresStreamBybitV5: FuturesPublicStreamApi,
    private val spotStreamBybitV5: SpotPublicStreamApi
) : SessionStore(), CacheLoader {
    /**
     * Only messages whose topic matches this symbol at depth 500 pass. For example, BTCUSDT needs
     * "orderbook.500.BTCUSDT". Messages of unknown type are dropped before they touch the book.
     */
    private fun futuresFlow(symbol: String): Flow<OrderBook> = futuresStreamBybitV5.watchOrderBook()
        .filter { it.topic == "orderbook.500.$symbol" && it.getResponseType() != StreamResponseType.UNKNOWN }
        .onEach {
            // A snapshot replaces the whole book, so start from an empty one
            if (it.getResponseType() == StreamResponseType.SNAPSHOT) {
                futuresBook.clear()
            }
        }
        .map {
            // Asks and bids are applied in two child coroutines, and coroutineScope returns only
            // after both end, so the emitted book holds all of this message's levels; a null data,
            // a or b list skips that side.
            coroutineScope {
                val job1 = launch {
                    it.data?.a?.forEach { (price, qty) ->
                        futuresBook.updateAsk(price, qty)
                    }
                }
                val job2 = launch {
                    it.data?.b?.forEach { (price, qty) ->
                        futuresBook.updateBid(price, qty)
                    }
                }
                job1.join()
                job2.join()
                // The same book object is emitted each time, not a copy, so later messages change
                // what collectors already hold.
                futuresBook
            }
        }

    override fun loadCache(category: ProductCategory, symbol: String): Flow<OrderBook> {
        return when (category) {
            ProductCategory.SPOT -> spotFlow(symbol)
            ProductCategory.FUTURES -> futuresFlow(symbol)
        }
    }

    /**
     * Mirrors futuresFlow on the spot stream, writing spotBook from depth-200 topics such as
     * "orderbook.200.ETHUSDT".
     */
    private fun spotFlow(symbol: String): Flow<OrderBook> {
        return spotStreamBybitV5.watchOrderBook()
            .filter { it.topic == "orderbook.200.$symbol" && it.getResponseType() != StreamResponseType.UNKNOWN }
            .onEach {
                // A snapshot replaces the whole book, so start from an empty one
                if (it.getResponseType() == StreamResponseType.SNAPSHOT) {
                    spotBook.clear()
                }
            }
            .map {
                coroutineScope {
                    val job1 = launch {
                        it.data?.a?.forEach { (price, qty) ->
                            spotBook.updateAsk(price, qty)
                        }
                    }
                    val job2 = launch {
                        it.data?.b?.forEach { (price, qty) ->
                            spotBook.updateBid(price, qty)
                        }
                    }
                    job1.join()
                    job2.join()
                    spotBook
                }
            }
    }
}
