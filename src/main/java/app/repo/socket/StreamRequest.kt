/*
 * Models socket subscription topics: each subclass builds its query string through
 * BybitStreamRequest and keeps it in request.
 */
package app.repo.socket

import app.chart.KLinePeriod
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest

sealed class StreamRequest(val request: String) {
    /**
     * As a data class, two ticker requests with the same symbol compare equal, while the other
     * subclasses compare by identity.
     */
    data class TickerStreamRequest(
        val symbol: String
    ) : StreamRequest(BybitStreamRequest.tickerQuery(symbol)) {
        /**
         * Replaces the generated TickerStreamRequest(symbol=...) text with a shorter
         * Ticker(symbol=...) label.
         */
        override fun toString(): String {
            return "Ticker(symbol=${symbol})"
        }
    }

    class OrderBookStreamRequest(
        symbol: String,
        depth: String
    ) : StreamRequest(BybitStreamRequest.orderBookQuery(symbol, depth))

    class KlineStreamRequest(
        symbol: String,
        klineInterval: KLinePeriod
    ) : StreamRequest(BybitStreamRequest.klineQuery(symbol, klineInterval.value))
}
