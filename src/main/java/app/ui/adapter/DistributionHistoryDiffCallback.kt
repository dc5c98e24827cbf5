package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import exchange.model.DistributionHistoryItem

internal class DistributionHistoryDiffCallback :
    DiffUtil.ItemCallback<DistributionHistoryItem>() {

    /**
     * Identity is the id, so an item whose fields change is updated in place rather than replaced.
     */
    override fun areItemsTheSame(
        oldItem: DistributionHistoryItem,
        newItem: DistributionHistoryItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: DistributionHistoryItem,
        newItem: DistributionHistoryItem
    ): Boolean = oldItem == newItem
}
