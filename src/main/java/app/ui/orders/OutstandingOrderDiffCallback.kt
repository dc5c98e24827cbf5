/*
 * Tells DiffUtil how to compare MarginOutstanding rows: item identity uses full equality of the
 * two objects, while content sameness checks only the coin field.
 */
package app.ui.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.MarginOutstanding

class OutstandingOrderDiffCallback : DiffUtil.ItemCallback<MarginOutstanding>() {
    override fun areItemsTheSame(
        oldItem: MarginOutstanding,
        newItem: MarginOutstanding
    ): Boolean {

        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MarginOutstanding,
        newItem: MarginOutstanding
    ): Boolean {

        return oldItem.coin == newItem.coin
    }
}
