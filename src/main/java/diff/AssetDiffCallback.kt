package diff

import androidx.recyclerview.widget.DiffUtil
import exchange.model.WithdrawAsset

/**
 * Rows of the withdraw asset list: an asset is the same row by its symbol, and is rebound when any
 * field changes.
 */
class AssetDiffCallback : DiffUtil.ItemCallback<WithdrawAsset>() {
    override fun areItemsTheSame(oldItem: WithdrawAsset, newItem: WithdrawAsset): Boolean {
        return oldItem.asset == newItem.asset
    }

    override fun areContentsTheSame(oldItem: WithdrawAsset, newItem: WithdrawAsset): Boolean {
        return oldItem == newItem
    }
}
