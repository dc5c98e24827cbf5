/*
 * Lets DiffUtil match TimeInForce entries by id. Equal ids also count as unchanged contents, so a
 * changed title or description with the same id is not rebound.
 */
package app.timeinforce

import androidx.recyclerview.widget.DiffUtil
import exchange.model.TimeInForce

class TimeInForceDiffCallback : DiffUtil.ItemCallback<TimeInForce>() {

    override fun areItemsTheSame(
        oldItem: TimeInForce,
        newItem: TimeInForce
    ): Boolean = (oldItem.id == newItem.id)

    override fun areContentsTheSame(
        oldItem: TimeInForce,
        newItem: TimeInForce
    ): Boolean = (oldItem.id == newItem.id)
}
