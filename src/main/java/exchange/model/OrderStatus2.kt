/*
 * Maps raw order status strings to fixed statuses that each carry a display title.
 */
package exchange.model

enum class OrderStatus2(val value: String, val title: String) {
    SUBMITTED("SUBMITTED", "Submitted"),
    PENDING("PENDING", "Pending"),
    PROCESSING("PROCESSING", "Processing"),
    REJECTED("REJECTED", "Rejected"),
    CONFIRMED("CONFIRMED", "Confirmed"),
    UNKNOWN("Unknown", "Unknown"),
    ;
    companion object {
        /**
         * Matching is exact and case-sensitive, so an input such as "submitted" falls back to
         * UNKNOWN.
         */
        fun fromValue(value: String): OrderStatus2 = entries.find { it.value == value } ?: UNKNOWN
    }
}
