/*
 * Tells DiffUtil that positions with the same symbol are the same row, and rebinds that row only
 * when the model's equals reports a change.
 */
package app.trading.list

import androidx.recyclerview.widget.DiffUtil
import exchange.model.PositionInfo

class PositionDiffCallback : DiffUtil.ItemCallback<PositionInfo>() {
    override fun areContentsTheSame(oldItem: PositionInfo, newItem: PositionInfo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PositionInfo,
        newItem: PositionInfo
    ): Boolean {
        return oldItem.symbol == newItem.symbol
    }
}
