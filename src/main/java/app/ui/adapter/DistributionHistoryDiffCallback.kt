package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import exchange.model.DistributionHistoryItem

internal class DistributionHistoryDiffCallback :
    DiffUtil.ItemCallback<DistributionHistoryItem>() {

    /**
     * Identity is the distribution time, so an item whose fields change is updated in place rather than replaced.
     */
    override fun areItemsTheSame(
        oldItem: DistributionHistoryItem,
        newItem: DistributionHistoryItem
    ): Boolean = oldItem.distributedAt == newItem.distributedAt

    override fun areContentsTheSame(
        oldItem: DistributionHistoryItem,
        newItem: DistributionHistoryItem
    ): Boolean = oldItem == newItem
}
