/*
 * Maps an order's status string to an entry that carries its display title; the lookup is exact
 * and case-sensitive.
 */
package exchange.model

/**
 * Order status as the v5 API spells it; unknown strings map to UNKNOWN.
 */
enum class OrderStatus(val value: String, val title: String) {
    NEW("New", "New"),
    PARTIALLY_FILLED("PartiallyFilled", "Partially filled"),
    UNTRIGGERED("Untriggered", "Untriggered"),
    REJECTED("Rejected", "Rejected"),
    PARTIALLY_FILLED_CANCELED("PartiallyFilledCanceled", "Partially filled canceled"),
    FILLED("Filled", "Filled"),
    /**
     * The value keeps the double-l spelling, so only "Cancelled" matches, while the title reads
     * "Canceled".
     */
    CANCELED("Cancelled", "Canceled"),
    TRIGGERED("Triggered", "Triggered"),
    DEACTIVATED("Deactivated", "Deactivated"),
    ORDER_FAILED("OrderFailed", "Order failed"),
    UNKNOWN("Unknown", "Unknown");

    companion object {
        fun fromValue(value: String): OrderStatus = entries.find { it.value == value } ?: UNKNOWN

        /**
         * A null status becomes "", which matches no entry's value, so it gives UNKNOWN; the text
         * "Unknown" also maps there.
         */
        fun fromString(value: String?): OrderStatus = fromValue(value.orEmpty())
    }
}
