/*
 * Lists the selectable order types, grouping them as plain, TP/SL and stop orders through
 * orderFilter. Each type carries a title resource, a value string, a filter and an analytics
 * event. The value string is shared across the groups, since every "Limit" type uses the same
 * string, so code that needs the exact type must compare entries or use orderFilter. The isStop,
 * isTPSL and isTypeOfLimit flags are fixed when checks, and listTitleIds gives the titles in
 * declaration order for building a picker.
 */
package exchange.model

import androidx.annotation.StringRes
import app.utils.AnalyticsEvent

enum class OrderType2(
    @StringRes val titleId: Int,
    val value: String,
    val orderFilter: OrderFilter,
    val analyticsEvent: AnalyticsEvent,
) {
    LIMIT(
        R.string.limit,
        "Limit",
        OrderFilter.ORDER,
        AnalyticsEvent("app_spot_screen_order_type_limit_selected")
    ),
    MARKET(
        R.string.market,
        "Market",
        OrderFilter.ORDER,
        AnalyticsEvent("app_spot_screen_order_type_market_selected")
    ),
    TPSL_LIMIT(
        2132018079,
        "Limit",
        OrderFilter.TPSL_ORDER,
        AnalyticsEvent("app_spot_screen_order_type_tpsl_limit_selected")
    ),
    TPSL_MARKET(
        2132018080,
        "Market",
        OrderFilter.TPSL_ORDER,
        AnalyticsEvent("app_spot_screen_order_type_tpsl_market_selected")
    ),
    STOP_LIMIT(
        2132018027,
        "Limit",
        OrderFilter.STOP_ORDER,
        AnalyticsEvent("app_spot_screen_order_type_stop_limit_selected")
    ),
    STOP_MARKET(
        2132018030,
        "Market",
        OrderFilter.STOP_ORDER,
        AnalyticsEvent("app_spot_screen_order_type_stop_market_selected")
    );

    /**
     * True only for STOP_MARKET and STOP_LIMIT.
     */
    val isStop: Boolean
        get() {
            return when (this) {
                STOP_MARKET, STOP_LIMIT -> true
                else -> false
            }
        }

    val isTPSL: Boolean
        get() {
            return when (this) {
                TPSL_MARKET, TPSL_LIMIT -> true
                else -> false
            }
        }

    /**
     * True for the plain, TP/SL and stop limit types, so callers can treat all three the same way.
     */
    val isTypeOfLimit: Boolean
        get() {
            return when (this) {
                LIMIT, STOP_LIMIT, TPSL_LIMIT -> true
                else -> false
            }
        }

    companion object {
        /**
         * Returns six ids in declaration order, so an index picked in a list maps back to values()
         * at the same position.
         */
        fun listTitleIds(): List<Int> {
            val list: MutableList<Int> = mutableListOf()
            values().forEach { list.add(it.titleId) }
            return list
        }
    }
}
