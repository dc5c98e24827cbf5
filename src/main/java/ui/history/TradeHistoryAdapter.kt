/*
 * Shows withdrawal history records in the same image-text rows as deposits, adds a USD estimate
 * line for assets other than USDT, and forwards row taps to the base adapter's listener. Diffing
 * goes through TradeHistoryDiffCallback.
 */
package ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageTextRowBinding
import app.utils.bindStatus
import app.utils.formatLongValue
import app.utils.formatWithScale
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.WithdrawHistory

class TradeHistoryAdapter : BaseListAdapter<WithdrawHistory, TradeHistoryAdapter.TradeHistoryViewHolder>(TradeHistoryDiffCallback()) {

    inner class TradeHistoryViewHolder(private val adapterHistoryBinding: ImageTextRowBinding) :
        BaseViewHolder<WithdrawHistory>(adapterHistoryBinding.root) {
        override fun bind(item: WithdrawHistory) {
            adapterHistoryBinding.tvLabel.text = item.asset
            adapterHistoryBinding.title.text = item.amount
            // This is an exact, case-sensitive match: "USDT" hides the subtitle, while any other
            // asset, for example "BTC", shows " ≈ $" followed by the priceInUsdt value formatted
            // by formatWithScale.
            if (item.asset == "USDT") {
                adapterHistoryBinding.subtitle.visibility = View.GONE
            } else {
                // VISIBLE is set explicitly because a recycled holder may still carry GONE from a
                // USDT row.
                adapterHistoryBinding.subtitle.visibility = View.VISIBLE
                adapterHistoryBinding.subtitle.text = " ≈ $" + item.priceInUsdt.formatWithScale()
            }
            adapterHistoryBinding.txtStatus.bindStatus(item.orderStatus)
            adapterHistoryBinding.titleCycle.text = item.createdAt.toString().formatLongValue()
            // The click listener is rebound each time so it captures the current item.
            itemView.setOnClickListener { itemClickListener?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeHistoryViewHolder {
        val adapterHistoryBinding = ImageTextRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TradeHistoryViewHolder(adapterHistoryBinding)
    }
}
