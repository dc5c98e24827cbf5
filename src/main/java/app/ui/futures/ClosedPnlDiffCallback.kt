/*
 * Matches rows for DiffUtil: two entries are the same item only when equal, and for such pairs
 * contents are compared by orderId alone.
 */
package app.ui.futures

import androidx.recyclerview.widget.DiffUtil
import exchange.model.FuturesClosedPnlHistory

class ClosedPnlDiffCallback : DiffUtil.ItemCallback<FuturesClosedPnlHistory>() {
    override fun areItemsTheSame(oldItem: FuturesClosedPnlHistory, newItem: FuturesClosedPnlHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FuturesClosedPnlHistory, newItem: FuturesClosedPnlHistory): Boolean {
        return oldItem.orderId == newItem.orderId
    }

}
