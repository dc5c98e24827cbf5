/*
 * Compares deposit records with full equality for both identity and content, so a record with any
 * changed field counts as a new item.
 */
package ui.history

import androidx.recyclerview.widget.DiffUtil
import exchange.model.DepositHistory

class OrderHistoryDiffCallback : DiffUtil.ItemCallback<DepositHistory>() {
    override fun areItemsTheSame(oldItem: DepositHistory, newItem: DepositHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DepositHistory, newItem: DepositHistory): Boolean {
        return oldItem == newItem
    }
}
