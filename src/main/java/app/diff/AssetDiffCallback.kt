/*
 * Tells DiffUtil how to compare AssetPair items, using equals for both the identity check and the
 * content check.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import exchange.model.AssetPair

class AssetDiffCallback : DiffUtil.ItemCallback<AssetPair>() {

  /**
   * Because identity uses full equality, any changed field makes a pair count as a different item,
   * so it is removed and reinserted rather than rebound.
   */
  override fun areItemsTheSame(oldItem: AssetPair, newItem: AssetPair): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: AssetPair, newItem: AssetPair): Boolean {
    return oldItem == newItem
  }
}
