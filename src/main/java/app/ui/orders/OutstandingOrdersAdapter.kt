/*
 * Lists MarginOutstanding entries in rows inflated from StatsBinding, with DiffUtil updates driven
 * by OutstandingOrderDiffCallback. Each bound row fills five text views from the item's fields and
 * sends one view's clicks to an optional listener held on the adapter.
 */
package app.ui.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.StatsBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.MarginOutstanding

class OutstandingOrdersAdapter :
    BaseListAdapter<MarginOutstanding, OutstandingOrdersAdapter.OutstandingOrderViewHolder>(
        OutstandingOrderDiffCallback()
    ) {
         /**
          * The listener is read at click time, not bind time, so a listener set after rows are
          * bound still receives clicks; while it is null, clicks are ignored.
          */
         var listener: OutstandingOrderListener? = null

        interface OutstandingOrderListener {
            fun onClick(item: MarginOutstanding)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,viewType: Int)
        : OutstandingOrderViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val view = StatsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return OutstandingOrderViewHolder(view)
    }

    inner class OutstandingOrderViewHolder(
        private val binding: StatsBinding
        ) : BaseViewHolder<MarginOutstanding>(binding.root) {
            override fun bind(item: MarginOutstanding) {
                binding.textSemiBold2.text = item.coin
                binding.textSemiBold1.text = item.freeSpotAmount
                binding.textSemiBold6.text = item.totalInterest
                binding.textSemiBold4.text = item.borrowedPrincipal
                binding.textSemiBold3.text = item.interestAccrued

                binding.textSemiBold5.setOnClickListener {
                    listener?.onClick(item)
                }
            }
    }
}
