/*
 * Compares SpotOpenOrder rows for DiffUtil: identity uses full equality of the two orders, while
 * content sameness checks only their symbol.
 */
package app.ui.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.SpotOpenOrder

class SpotOpenOrderDiffCallback : DiffUtil.ItemCallback<SpotOpenOrder>() {
    override fun areItemsTheSame(oldItem: SpotOpenOrder, newItem: SpotOpenOrder): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: SpotOpenOrder, newItem: SpotOpenOrder): Boolean =
        oldItem.symbol == newItem.symbol

}
