/*
 * Compares withdrawal records with full equality for both identity and content, so any changed
 * field makes DiffUtil treat the record as a new item.
 */
package ui.history

import androidx.recyclerview.widget.DiffUtil
import exchange.model.WithdrawHistory

class TradeHistoryDiffCallback : DiffUtil.ItemCallback<WithdrawHistory>() {
    override fun areItemsTheSame(oldItem: WithdrawHistory, newItem: WithdrawHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WithdrawHistory, newItem: WithdrawHistory): Boolean {
        return oldItem == newItem
    }
}
