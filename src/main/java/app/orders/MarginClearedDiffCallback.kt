/*
 * Matches margin-cleared rows for the list differ: items count as the same only when equal as
 * objects, and contents are compared by id alone.
 */
package app.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.MarginClearedHistory

class MarginClearedDiffCallback: DiffUtil.ItemCallback<MarginClearedHistory>() {
    override fun areItemsTheSame(oldItem: MarginClearedHistory, newItem: MarginClearedHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MarginClearedHistory, newItem: MarginClearedHistory): Boolean {
        return oldItem.id == newItem.id
    }

}
