/*
 * Pairs execution records for DiffUtil: only equal records count as the same item, and matched
 * pairs are compared on orderId alone.
 */
package app.ui.futures

import androidx.recyclerview.widget.DiffUtil
import exchange.model.ExecutionRecord

class FuturesOrderDiffCallback : DiffUtil.ItemCallback<ExecutionRecord>() {
    override fun areItemsTheSame(oldItem: ExecutionRecord, newItem: ExecutionRecord): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ExecutionRecord, newItem: ExecutionRecord): Boolean {
        return oldItem.orderId == newItem.orderId
    }

}
