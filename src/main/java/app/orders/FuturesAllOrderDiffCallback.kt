/*
 * Tells the list differ when two order-history rows match: items must be equal as objects, while
 * contents are compared by orderId alone.
 */
package app.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.SpotOrderHistory

class FuturesAllOrderDiffCallback : DiffUtil.ItemCallback<SpotOrderHistory>() {
    override fun areItemsTheSame(oldItem: SpotOrderHistory, newItem: SpotOrderHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SpotOrderHistory, newItem: SpotOrderHistory): Boolean {
        // No other field is compared here.
        return oldItem.orderId == newItem.orderId
    }

}
