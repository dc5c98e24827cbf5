/*
 * Treats positions with equal symbols as the same row, and rebinds that row whenever PositionInfo
 * equality reports any change.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import exchange.model.PositionInfo

class PositionDiffCallback : DiffUtil.ItemCallback<PositionInfo>() {

    override fun areItemsTheSame(
        oldItem: PositionInfo, newItem: PositionInfo
    ): Boolean {
        return oldItem.symbol == newItem.symbol
    }

    override fun areContentsTheSame(
        oldItem: PositionInfo, newItem: PositionInfo
    ): Boolean {
        return oldItem == newItem
    }
}
