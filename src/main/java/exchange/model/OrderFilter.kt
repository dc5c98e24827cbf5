package exchange.model

/**
 * The v5 orderFilter of the open-order queries.
 */
enum class OrderFilter(val value: String) {
    ORDER("Order"),
    STOP_ORDER("StopOrder"),
    TPSL_ORDER("tpslOrder")
}
