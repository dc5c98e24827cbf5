/*
 * Pairs trade rows for DiffUtil: rows are the same item only when equal, and such pairs are then
 * compared on orderId alone.
 */
package app.ui.futures

import androidx.recyclerview.widget.DiffUtil
import exchange.model.FuturesTradeHistory

class FuturesTradeDiffCallback : DiffUtil.ItemCallback<FuturesTradeHistory>() {
    override fun areItemsTheSame(oldItem: FuturesTradeHistory, newItem: FuturesTradeHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FuturesTradeHistory, newItem: FuturesTradeHistory): Boolean {
        return oldItem.orderId == newItem.orderId
    }

}
