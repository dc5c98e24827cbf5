/*
 * Holds session state in a companion object, so every subclass and instance shares one set of
 * order books, per-symbol lists and account collections. Subclasses change that state through
 * StoreAccessor and compare symbols through isCurrentSymbol.
 */
package accountrepo

import exchange.model.FuturesBalance
import exchange.model.FuturesOpenOrder
import exchange.model.MarginOutstanding
import exchange.model.OrderBook
import exchange.model.PositionInfo
import exchange.model.SpotBalance
import exchange.model.SpotOpenOrder
import java.util.TreeMap

abstract class SessionStore {

    // Accessor for use by subclass only
    internal companion object StoreAccessor {
        // State
        private var currentSymbol: String? = null
        /**
         * Both books start with empty TreeMaps, which keep their levels sorted by key, and 500 is
         * passed to the OrderBook constructor.
         */
        val futuresBook = OrderBook(TreeMap(), TreeMap(), 500)
        val spotBook = OrderBook(TreeMap(), TreeMap(), 500)
        val ordersBySymbol = mutableMapOf<String, MutableList<PositionInfo>>()
        val entries = arrayListOf<MarginOutstanding>()
        val trades = arrayListOf<SpotBalance>()
        var settings = FuturesBalance()
        val positions = arrayListOf<SpotOpenOrder>()
        val futuresOpenOrders = arrayListOf<FuturesOpenOrder>()

        fun setCurrentSymbol(value: String?) {
            currentSymbol = value
        }

        // Resets account state; the order books and entries are kept
        fun clearAll() {
            ordersBySymbol.clear()
            trades.clear()
            // Settings is a var holding a single object, so it is reset by replacing it with a
            // fresh instance rather than by clearing it.
            settings = FuturesBalance()
            positions.clear()
            futuresOpenOrders.clear()
        }

    }

    /**
     * Returns false while no symbol is set, because a non-null String never equals null.
     */
    protected fun isCurrentSymbol(symbol: String): Boolean = symbol == currentSymbol
}
