/*
 * Compares transfer entries with full equality for both identity and content, so an entry with any
 * changed field is treated as removed and reinserted.
 */
package ui.history

import androidx.recyclerview.widget.DiffUtil
import exchange.model.HistoryEntry

class TransferHistoryDiffCallback : DiffUtil.ItemCallback<HistoryEntry>() {
    override fun areItemsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
        return oldItem == newItem
    }
}
