package exchange.model

import androidx.annotation.StringRes

/**
 * The v5 orderType of an order or execution; unknown strings map to UNKNOWN.
 */
enum class OrderType3(val value: String, @StringRes val titleId: Int) {
    LIMIT("Limit", R.string.limit),
    MARKET("Market", R.string.market),
    UNKNOWN("UNKNOWN", R.string.unknown);

    companion object {
        fun fromValue(value: String): OrderType3 = entries.find { it.value == value } ?: UNKNOWN
    }
}
