package exchange.model

import androidx.annotation.StringRes

/**
 * How long a limit order stays on the book; id is what the choose dialog receives as "selected".
 */
enum class TimeInForce(
    val id: Int,
    val value: String,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int
) {
    GTC(0, "GTC", R.string.time_in_force_gtc, R.string.time_in_force_gtc_description),
    IOC(1, "IOC", R.string.time_in_force_ioc, R.string.time_in_force_ioc_description),
    FOK(2, "FOK", R.string.time_in_force_fok, R.string.time_in_force_fok_description),
    POST_ONLY(3, "PostOnly", R.string.time_in_force_post_only, R.string.time_in_force_post_only_description);

    companion object {
        /** An unknown id gives GTC, the v5 default. */
        fun parse(id: Int): TimeInForce = entries.find { it.id == id } ?: GTC

        fun fromString(value: String?): TimeInForce = entries.find { it.value == value } ?: GTC
    }
}
