/*
 * Diffs HoldingEntry rows: rows with matching timestamps count as the same item, including two
 * null timestamps, and a row is unchanged only when fully equal.
 */
package app.positionlist

import androidx.recyclerview.widget.DiffUtil
import exchange.model.HoldingEntry

class PositionDiffCallback : DiffUtil.ItemCallback<HoldingEntry>() {

    override fun areItemsTheSame(oldItem: HoldingEntry, newItem: HoldingEntry): Boolean = oldItem.timestamp == newItem.timestamp

    override fun areContentsTheSame(oldItem: HoldingEntry, newItem: HoldingEntry): Boolean = oldItem == newItem

}
