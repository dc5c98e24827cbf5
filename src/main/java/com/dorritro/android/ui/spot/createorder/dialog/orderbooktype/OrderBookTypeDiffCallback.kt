/*
 * Tells a RecyclerView list adapter how to diff OrderBookType rows: two rows are the same item
 * only when they are the same instance, and their contents match when both titles are the same
 * reference.
 */
package com.dorritro.android.ui.spot.createorder.dialog.orderbooktype

import androidx.recyclerview.widget.DiffUtil
import exchange.model.OrderBookType

class OrderBookTypeDiffCallback : DiffUtil.ItemCallback<OrderBookType>() {

    override fun areItemsTheSame(oldItem: OrderBookType, newItem: OrderBookType): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: OrderBookType, newItem: OrderBookType): Boolean {
        return oldItem.title === newItem.title
    }

}
