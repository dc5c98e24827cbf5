package exchange.model

import androidx.annotation.DrawableRes

/**
 * Which sides the order book shows. The list of rows is fixed, so the title is a plain label.
 */
enum class OrderBookType(val title: String, @DrawableRes val icon: Int) {
    BUY_SELL("Buy & Sell", R.drawable.ic_candlestick_chart),
    JUST_SELL("Sell", R.drawable.price_red),
    JUST_BUY("Buy", R.drawable.price_green)
}
