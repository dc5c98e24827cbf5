package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import exchange.model.AssetNetwork

/**
 * Rows are matched by asset and network, so entries sharing an asset but differing in network
 * count as separate items.
 */
class NetworkDiffCallback : DiffUtil.ItemCallback<AssetNetwork>() {

    override fun areItemsTheSame(
        oldItem: AssetNetwork, newItem: AssetNetwork
    ): Boolean {
        return oldItem.asset == newItem.asset && oldItem.network == newItem.network
    }

    override fun areContentsTheSame(
        oldItem: AssetNetwork, newItem: AssetNetwork
    ): Boolean {
        // Relies on AssetNetwork equality to decide whether a matched row needs rebinding.
        return oldItem == newItem
    }
}
