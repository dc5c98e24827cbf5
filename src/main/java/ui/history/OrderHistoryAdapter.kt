/*
 * Shows deposit history records in image-text rows with asset, amount, status and creation time,
 * and reports row taps through the base adapter's item click listener. Rows are diffed with
 * OrderHistoryDiffCallback, and each holder inflates its views once and is rebound when it is
 * reused.
 */
package ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ImageTextRowBinding
import app.utils.bindStatus
import app.utils.formatLongValue
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.DepositHistory

class OrderHistoryAdapter :
    BaseListAdapter<DepositHistory, OrderHistoryAdapter.OrderHistoryViewHolder>(
        OrderHistoryDiffCallback()
    ) {

    inner class OrderHistoryViewHolder(
        private val adapterHistoryBinding: ImageTextRowBinding
    ) : BaseViewHolder<DepositHistory>(adapterHistoryBinding.root) {

        /**
         * Every view is set on each bind because holders are recycled, so a skipped field would
         * keep the previous item's value.
         */
        override fun bind(item: DepositHistory) {
            adapterHistoryBinding.tvLabel.text = item.asset
            adapterHistoryBinding.title.text = item.amount
            adapterHistoryBinding.txtStatus.bindStatus(item.orderStatus)
            // createdAt is turned into a string first because formatLongValue takes text.
            adapterHistoryBinding.titleCycle.text = item.createdAt.toString().formatLongValue()
            // The listener is set again on each bind so a tap reports the item now shown; when no
            // listener is set, the tap does nothing.
            itemView.setOnClickListener { itemClickListener?.invoke(item) }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row itself, while passing parent still
     * gives the row its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val adapterHistoryBinding = ImageTextRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderHistoryViewHolder(adapterHistoryBinding)
    }
}
