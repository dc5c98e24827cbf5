/*
 * Lists the stop order types, each with the string resource shown for it; the partial variants
 * reuse the titles of the full ones.
 */
package exchange.model

import androidx.annotation.StringRes

/**
 * The v5 stopOrderType of an order; "" (a plain order) and unknown strings map to UNKNOWN.
 */
enum class StopOrderType(val value: String, @StringRes val titleId: Int) {
    TAKE_PROFIT("TakeProfit", R.string.common_take_profit),
    STOP_LOSS("StopLoss", R.string.common_stop_loss),
    PARTIAL_TAKE_PROFIT("PartialTakeProfit", R.string.common_take_profit),
    PARTIAL_STOP_LOSS("PartialStopLoss", R.string.common_stop_loss),
    STOP("Stop", R.string.stop_market),
    TPSL_ORDER("tpslOrder", R.string.tp_sl_limit),
    UNKNOWN("", R.string.unknown);

    /**
     * Both checks count the partial variants along with the full ones, so a PartialStopLoss order
     * is a stop loss here.
     */
    val isTakeProfit: Boolean get() = this == TAKE_PROFIT || this == PARTIAL_TAKE_PROFIT
    val isStopLoss: Boolean get() = this == STOP_LOSS || this == PARTIAL_STOP_LOSS

    companion object {
        /**
         * Matching is exact: "tpslOrder" matches but "TpslOrder" gives UNKNOWN, and "" finds
         * UNKNOWN through its own value.
         */
        fun fromValue(value: String): StopOrderType = entries.find { it.value == value } ?: UNKNOWN
    }
}
