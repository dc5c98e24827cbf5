/*
 * Compares order book types for list diffing: items match when equal, and contents match only when
 * both titles are the same object, since === checks identity, not text.
 */
package com.dorritro.android.ui.futures.createorder.dialog.orderbooktype

import androidx.recyclerview.widget.DiffUtil
import exchange.model.OrderBookType

class OrderBookTypeDiffCallback : DiffUtil.ItemCallback<OrderBookType>()  {
    override fun areItemsTheSame(oldItem: OrderBookType, newItem: OrderBookType): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OrderBookType, newItem: OrderBookType): Boolean {
        return oldItem.title === newItem.title
    }

}
