/*
 * Renders repayment history rows, inflating an ItemMarginRepaymentBinding per row and filling it
 * from one RepaymentHistory. MarginRepaymentDiffCallback drives change detection.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemMarginRepaymentBinding
import app.utils.ImageLoader
import app.utils.TimeFormatter
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.RepaymentHistory

class MarginRepaymentAdapter: BaseListAdapter<RepaymentHistory, MarginRepaymentAdapter.MarginRepaymentViewHolder>(
    MarginRepaymentDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarginRepaymentViewHolder {
        val binding = ItemMarginRepaymentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MarginRepaymentViewHolder(binding)
    }

    inner class MarginRepaymentViewHolder(private val itemMarginRepaymentBinding: ItemMarginRepaymentBinding) :
        BaseListAdapter.BaseViewHolder<RepaymentHistory>(itemMarginRepaymentBinding.root) {
        override fun bind(item: RepaymentHistory) {
            itemMarginRepaymentBinding.coinText.text = item.coin
            itemMarginRepaymentBinding.interestText.text = item.totalInterest
            // Only the timestamp is formatted, by TimeFormatter; the other fields are shown as
            // given.
            itemMarginRepaymentBinding.timeText.text = TimeFormatter.formatTimestamp(item.timestamp)
            itemMarginRepaymentBinding.methodText.text = item.repaymentMethod
            // imageUrlText is the view that shows the total amount repaid.
            itemMarginRepaymentBinding.imageUrlText.text = item.totalAmountRepaid
            (item.imgUrl.ifEmpty { null })?.let {
                ImageLoader.loadImage(itemMarginRepaymentBinding.root.context, it, itemMarginRepaymentBinding.imgCoin)
            } ?: itemMarginRepaymentBinding.imgCoin.setImageDrawable(null)
        }
    }
}
