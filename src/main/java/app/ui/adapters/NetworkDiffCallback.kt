package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import exchange.model.AssetNetwork

/**
 * Rows are matched by asset rather than network, so entries sharing an asset count as the same
 * item.
 */
class NetworkDiffCallback : DiffUtil.ItemCallback<AssetNetwork>() {

    override fun areItemsTheSame(
        oldItem: AssetNetwork, newItem: AssetNetwork
    ): Boolean {
        return oldItem.asset == newItem.asset
    }

    override fun areContentsTheSame(
        oldItem: AssetNetwork, newItem: AssetNetwork
    ): Boolean {
        // Relies on AssetNetwork equality to decide whether a matched row needs rebinding.
        return oldItem == newItem
    }
}
