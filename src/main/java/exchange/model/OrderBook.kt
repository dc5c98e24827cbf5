/*
 * Keeps a live price-to-amount order book for each side, capped at maxSize levels per side.
 * Incremental updates come in as strings, and each side's map is locked on its own, so bid and ask
 * writers never block each other. The aggregation getters copy a side under its lock and then
 * bucket prices by tick size, summing the amounts in each bucket.
 */
package exchange.model

import app.utils.isNumeric
import app.utils.isZero
import app.utils.roundToTickSize
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.TreeMap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Both maps sort prices in ascending order, and TreeMap matches keys with compareTo, so 100 and
 * 100.0 land on the same level.
 */
data class OrderBook(
    private val bidOrders: TreeMap<BigDecimal, BigDecimal>,
    private val askOrders: TreeMap<BigDecimal, BigDecimal>,
    private val maxSize: Int,
) {
    val bids: TreeMap<BigDecimal, BigDecimal>
        get() = bidOrders

    val asks: TreeMap<BigDecimal, BigDecimal>
        get() = askOrders

    private fun aggregateByTick(
        tickSize: String,
        prices: List<Pair<BigDecimal, BigDecimal>>,
        roundingMode: RoundingMode
    ): List<Pair<BigDecimal, BigDecimal>> {
        // groupBy keeps the order in which keys first appear, so buckets follow the ascending
        // order of the copied map; for example, amounts 1 and 2 that share a bucket sum to 3.
        return prices.groupBy {
            BigDecimal(it.first.toPlainString().roundToTickSize(tickSize, roundingMode))
        }.map { priceQuantityMap -> // key=rounded price, value=list of (price, amount)
            priceQuantityMap.key to priceQuantityMap.value.fold(BigDecimal.valueOf(0)) { sum, element -> sum + element.second }
        }
    }

    fun updateAsk(price: String, amount: String) {
        synchronized(askOrders) {
            // Input that fails the numeric check is dropped without any change to the book.
            if (!price.isNumeric() || !amount.isNumeric()) return
            // A zero amount means the level is gone, so it is removed rather than stored.
            if (BigDecimal(amount).isZero) {
                askOrders.remove(BigDecimal(price))
            } else {
                askOrders[BigDecimal(price)] = BigDecimal(amount)
                // Asks sort ascending, so lastKey is the highest and worst ask, and dropping it
                // keeps the best maxSize levels.
                if (askOrders.size > maxSize)
                    askOrders.remove(askOrders.lastKey())
            }
        }
    }

    fun updateBid(price: String, amount: String) {
        synchronized(bidOrders) {
            if (!price.isNumeric() || !amount.isNumeric()) return
            if (BigDecimal(amount).isZero) {
                bidOrders.remove(BigDecimal(price))
            } else {
                bidOrders[BigDecimal(price)] = BigDecimal(amount)
                // For bids, firstKey is the lowest and worst bid.
                if (bidOrders.size > maxSize)
                    bidOrders.remove(bidOrders.firstKey())
            }
        }
    }

    suspend fun clear() {
        // coroutineScope returns only after both launched clears finish.
        coroutineScope {
            launch { synchronized(bidOrders) { bidOrders.clear() } }
            launch { synchronized(askOrders) { askOrders.clear() } }
        }
    }

    fun getAggregatedAsks(tickSize: String): List<Pair<BigDecimal, BigDecimal>> {
        synchronized(askOrders) {
            // Asks round with CEILING and bids with FLOOR, so a price is never shown as better
            // than it is.
            return aggregateByTick(tickSize, askOrders.toList(), RoundingMode.CEILING)
        }
    }

    fun getAggregatedBids(tickSize: String): List<Pair<BigDecimal, BigDecimal>> {
        synchronized(bidOrders) {
            return aggregateByTick(tickSize, bidOrders.toList(), RoundingMode.FLOOR)
        }
    }

    companion object
}
