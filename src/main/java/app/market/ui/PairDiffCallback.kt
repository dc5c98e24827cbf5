/*
 * Identifies asset pairs by tickSizeFilter, the same key the pair list passes to its favorite
 * callbacks, and compares their contents with equals.
 */
package app.market.ui

import androidx.recyclerview.widget.DiffUtil
import exchange.model.AssetPair

class PairDiffCallback : DiffUtil.ItemCallback<AssetPair>() {
    override fun areItemsTheSame(oldItem: AssetPair, newItem: AssetPair) =
        oldItem.tickSizeFilter == newItem.tickSizeFilter

    override fun areContentsTheSame(oldItem: AssetPair, newItem: AssetPair) = oldItem == newItem

}
