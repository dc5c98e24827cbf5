/*
 * Matches trade rows for the list differ: items are the same only when equal as objects, and
 * contents compare orderId alone.
 */
package app.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.SpotTradeHistory

class TradeRecordDiffCallback: DiffUtil.ItemCallback<SpotTradeHistory>() {
    override fun areItemsTheSame(oldItem: SpotTradeHistory, newItem: SpotTradeHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SpotTradeHistory, newItem: SpotTradeHistory): Boolean {
        return oldItem.orderId == newItem.orderId
    }

}
