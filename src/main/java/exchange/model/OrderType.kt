package exchange.model

/**
 * Order type as sent to the v5 order endpoints.
 */
enum class OrderType(val value: String) {
    LIMIT("Limit"),
    MARKET("Market");

    companion object {
        /** Anything but "Market" is a limit order. */
        fun fromString(value: String?): OrderType = if (value == MARKET.value) MARKET else LIMIT
    }
}
