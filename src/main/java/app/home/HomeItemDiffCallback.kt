/*
 * Matches asset pairs for DiffUtil by symbol, so a pair whose fields change is updated in place
 * rather than removed and reinserted; contents compare by full equality.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import exchange.model.AssetPair

// A pair's symbol is its id.
private val AssetPair.id get() = symbol

class HomeItemDiffCallback : DiffUtil.ItemCallback<AssetPair>() {
    override fun areItemsTheSame(oldItem: AssetPair, newItem: AssetPair): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AssetPair, newItem: AssetPair): Boolean {
        return oldItem == newItem
    }
}
