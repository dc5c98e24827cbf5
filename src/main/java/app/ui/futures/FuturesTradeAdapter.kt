/*
 * Lists futures trade fills, binding each FuturesTradeHistory into a SummaryRowsBinding row. Each
 * row shows symbol, execution time, price, quantity, fee and execution type, plus an open/close
 * label colored from the item's openClose ids.
 */
package app.ui.futures

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SummaryRowsBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.ExecType
import exchange.model.FuturesTradeHistory

class FuturesTradeAdapter : BaseListAdapter<FuturesTradeHistory, FuturesTradeAdapter.FuturesTradeViewHolder>(FuturesTradeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuturesTradeViewHolder {
        val binding = SummaryRowsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuturesTradeViewHolder(binding)
    }

    inner class FuturesTradeViewHolder(private val binding: SummaryRowsBinding) : BaseViewHolder<FuturesTradeHistory>(binding.root) {

        override fun bind(item: FuturesTradeHistory) {
            with(binding) {
                boldText5.text = item.symbol
                regularText2.text = item.execTime
                // Bust trades show the order price; every other execution type shows the execution
                // price.
                boldText4.text = if (item.execType == ExecType.BUST_TRADE) item.orderPrice else item.execPrice
                boldText1.text = item.execQty

                // Label text and color both come from the same openClose value's resource ids, so
                // they stay consistent with each other.
                regularText3.text = getStringRes(item.openClose.titleId)
                regularText3.setTextColor(getColorRes(item.openClose.colorId))

                boldText3.text = item.execFee
                boldText2.text = item.execType.value
            }
        }
    }
}
