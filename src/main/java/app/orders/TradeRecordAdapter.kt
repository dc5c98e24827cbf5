/*
 * Renders spot trade executions as rows, inflating a SummaryRowsBinding per row and filling it
 * from one SpotTradeHistory. TradeRecordDiffCallback drives change detection.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SummaryRowsBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.ExecType
import exchange.model.SpotTradeHistory

class TradeRecordAdapter: BaseListAdapter<SpotTradeHistory, TradeRecordAdapter.TradeRecordViewHolder>(
    TradeRecordDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeRecordViewHolder {
        val binding = SummaryRowsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TradeRecordViewHolder(binding)
    }

    inner class TradeRecordViewHolder(private val binding: SummaryRowsBinding) :
        BaseListAdapter.BaseViewHolder<SpotTradeHistory>(binding.root) {
        override fun bind(item: SpotTradeHistory) {
            binding.apply {
                boldText1.text = item.symbol
                // execTime is shown exactly as received, with no formatting.
                regularText1.text = item.execTime
                boldText3.text = item.execPrice
                boldText5.text = item.execQty
                // Joins the order type title and the side title into one label, which is then
                // colored by the side.
                regularText2.text = getFormattedString(
                    R.string.qty_single,
                    getStringRes(item.orderType.titleId),
                    getStringRes(item.side.titleId)
                )
                regularText2.setTextColor(getColorRes(item.side.color))
                boldText4.text = item.execFee
                // The exec-type label always shows the TRADE value, whatever the item holds.
                boldText2.text = ExecType.TRADE.value
                // feeTitle fills the transaction_fee_pct_qty format string.
                regularText3.text = getFormattedString(R.string.transaction_fee_pct_qty, item.feeTitle)
            }
        }
    }
}
