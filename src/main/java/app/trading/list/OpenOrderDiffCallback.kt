/*
 * Tells DiffUtil that open orders with the same symbol are the same row, and rebinds that row only
 * when the model's equals reports a change.
 */
package app.trading.list

import androidx.recyclerview.widget.DiffUtil
import exchange.model.FuturesOpenOrder

class OpenOrderDiffCallback : DiffUtil.ItemCallback<FuturesOpenOrder>() {
    override fun areContentsTheSame(
        oldItem: FuturesOpenOrder,
        newItem: FuturesOpenOrder
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: FuturesOpenOrder,
        newItem: FuturesOpenOrder
    ): Boolean {
        return oldItem.symbol == newItem.symbol
    }
}
