/*
 * Decides whether a trade opened or closed a long or short position from its side and closed size.
 * Each outcome is paired with a title string and a color resource.
 */
package exchange.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.utils.isZeroNumber

enum class ClosedPositionType(
    @StringRes val titleId: Int,
    @ColorRes val colorId: Int
) {
    OPEN_LONG(R.string.long_open, R.color.success_success_100),
    CLOSE_LONG(R.string.label_long_close, R.color.success_success_by_default),
    OPEN_SHORT(R.string.short_open, R.color.success_success_by_default),
    CLOSE_SHORT(R.string.label_short_close, R.color.success_success_100),
    UNKNOWN(R.string.emptyTitle, R.color.date_title_color);

    companion object {

        fun fromClosedSize(
            closedSize: String,
            side: OrderSide
        ): ClosedPositionType {
            // A zero closed size means nothing was closed, so the trade opened a position. BUY
            // with "0" gives OPEN_LONG, and BUY with any non-zero size gives CLOSE_SHORT. SELL
            // mirrors this. NONE, or any exception thrown while checking the size, gives UNKNOWN.
            return try {
                when (side) {
                    OrderSide.BUY -> {
                        if (closedSize.isZeroNumber()) OPEN_LONG else CLOSE_SHORT
                    }
                    OrderSide.SELL -> {
                        if (closedSize.isZeroNumber()) OPEN_SHORT else CLOSE_LONG
                    }
                    OrderSide.NONE -> {
                        UNKNOWN
                    }
                }
            } catch (e: Exception) {
                UNKNOWN
            }
        }

    }
}
