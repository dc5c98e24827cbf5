/*
 * Models an order direction with its exact string, UI title and color resources, and a signed
 * multiplier. Parsing maps unmatched text to NONE instead of failing.
 */
package exchange.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

enum class OrderSide(
    val id: Int,
    val value: String,
    @StringRes val titleId: Int,
    @StringRes val secondTitleId: Int,
    val multiplier: Int,
    @ColorRes val color: Int,
) {
    BUY(
        id = 0,
        value = "Buy",
        titleId = R.string.buy_Long,
        secondTitleId = R.string.go_long,
        multiplier = 1,
        color = R.color.success_success_by_default
    ),
    SELL(
        id = 1,
        value = "Sell",
        titleId = R.string.sell_short,
        secondTitleId = R.string.go_short,
        multiplier = -1,
        color = R.color.warning_warning_by_default
    ),

    NONE(
        id = 2,
        value = "None",
        titleId = R.string.unknown,
        secondTitleId = R.string.unknown,
        multiplier = 0,
        color = R.color.date_title_color
    );


    fun isBuy(): Boolean {
        return this == BUY;
    }

    fun isSell(): Boolean {
        return this == SELL
    }

    /**
     * Takes the first character of value, which gives "B", "S" or "N". No constant's value is
     * empty, so first() cannot throw here.
     */
    val badgeValue: String get() {
        return value.first().toString();
    }

    fun getTitleValue(): String {
        return value.uppercase()
    }

    /**
     * NONE maps to itself, so applying opposite() twice returns the starting side.
     */
    fun opposite(): OrderSide {
        return if (this.isBuy()) {
            SELL
        } else if (this.isSell()) {
            BUY
        } else {
            NONE
        }
    }

    companion object {


        /**
         * Matching is case-sensitive, so "buy" or "BUY" gives NONE.
         */
        fun fromValue(value: String): OrderSide {
            return if (value.equals("Buy")) BUY else if (value.equals("Sell")) SELL else NONE
        }

        /**
         * A null value becomes an empty string, which matches neither side and gives NONE.
         */
        fun fromString(value: String?): OrderSide = fromValue(value.orEmpty())
    }
}
