package com.dorritro.android.data.bybit.v5.model.request

/**
 * Represents a base class for WebSocket requests for Bybit Stream.
 * Specific types of requests should extend this class.
 *
 * @property op Operation name.
 * @property args Array of string arguments for the operation.
 * @property req_id Optional request id.
 */
open class BybitStreamRequest(
    open val op: String,
    open val args: List<String>?,
    open val req_id: String?
) {
    companion object {
        const val QUERY_PREFIX_ORDER_BOOK = "orderbook."
        const val QUERY_PREFIX_TICKER = "tickers."

        /**
         * Interval comes before symbol: interval "1" and symbol "BTCUSDT" give "kline.1.BTCUSDT".
         */
        fun klineQuery(symbol: String, interval: String): String {
            return "kline.${interval}.${symbol}"
        }

        /**
         * Depth comes before symbol: depth "50" and symbol "BTCUSDT" give "orderbook.50.BTCUSDT".
         */
        fun orderBookQuery(symbol: String, depth: String): String {
            return "$QUERY_PREFIX_ORDER_BOOK${depth}.${symbol}"
        }

        fun tickerQuery(symbol: String): String {
            return "$QUERY_PREFIX_TICKER${symbol}"
        }
    }
}
