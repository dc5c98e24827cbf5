package app.orders

import androidx.recyclerview.widget.DiffUtil
import exchange.model.RepaymentHistory

class MarginRepaymentDiffCallback : DiffUtil.ItemCallback<RepaymentHistory>() {
    /**
     * Identity is whole-object equality, so any changed field gives a remove and insert instead of
     * an update.
     */
    override fun areItemsTheSame(oldItem: RepaymentHistory, newItem: RepaymentHistory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RepaymentHistory, newItem: RepaymentHistory): Boolean {
        return oldItem.id == newItem.id
    }
}
