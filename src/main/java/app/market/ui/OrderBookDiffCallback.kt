/*
 * Treats order book rows with the same price string as the same entry, and counts them as
 * unchanged only when the whole elements compare equal.
 */
package app.market.ui

import androidx.recyclerview.widget.DiffUtil
import exchange.model.OrderBookElement

class OrderBookDiffCallback : DiffUtil.ItemCallback<OrderBookElement>() {

    override fun areItemsTheSame(oldItem: OrderBookElement, newItem: OrderBookElement): Boolean {
        return oldItem.price == newItem.price
    }

    override fun areContentsTheSame(oldItem: OrderBookElement, newItem: OrderBookElement): Boolean {
        return oldItem == newItem
    }

}
