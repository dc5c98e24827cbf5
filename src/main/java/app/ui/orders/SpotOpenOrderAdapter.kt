/*
 * Renders spot open orders in rows inflated from CircleProgressBinding, diffed with
 * SpotOpenOrderDiffCallback. Binding maps each order's symbol, creation time, quantities or value,
 * order type, trigger price and fill progress onto the row, and colors the side-dependent views
 * with the side's color. Two separate views raise item and cancel clicks through an optional
 * listener; while none is set, taps do nothing.
 */
package app.ui.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CircleProgressBinding
import app.utils.TimeFormatter
import app.utils.isNumeric
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.OrderType3
import exchange.model.SpotOpenOrder

class SpotOpenOrderAdapter :
    BaseListAdapter<SpotOpenOrder, SpotOpenOrderAdapter.SpotOpenOrderViewHolder>(
        SpotOpenOrderDiffCallback()
    ) {

    var listener: SpotOpenOrderListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpotOpenOrderViewHolder {
        val view = CircleProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpotOpenOrderViewHolder(view)
    }

    inner class SpotOpenOrderViewHolder(
        private val binding: CircleProgressBinding
    ) : BaseViewHolder<SpotOpenOrder>(binding.root) {
        override fun bind(item: SpotOpenOrder) {
            // This fallback text is shown in place of any blank quantity or value field.
            val notApplicable = getStringRes(R.string.common_na)
            binding.statusBold.text = item.symbol
            binding.captionRegular.text = TimeFormatter.formatTimestamp(item.createdTime.toLong())
            binding.footerRegular.setTextColor(getColorRes(item.side.color))
            // A numeric qty selects the executed-of-total display: for example, execQty "" and qty
            // "2" format as the not-applicable text and "2". Otherwise the order value is shown
            // instead.
            if (item.qty.isNumeric()) {
                binding.unitRegular.text = getStringRes(R.string.orders_qty_title)
                binding.valueBold.text = getFormattedString(
                    R.string.fragment_orders_type_subtitle,
                    item.execQty.ifEmpty { notApplicable },
                    item.qty.ifEmpty { notApplicable }
                )
            } else {
                binding.unitRegular.text = getStringRes(R.string.fragment_orders_value)
                binding.valueBold.text = item.value.ifEmpty { notApplicable }
            }
            // Each branch sets visibility explicitly because recycled holders keep whatever state
            // a previous order left behind.
            when (item.orderType) {
                OrderType3.MARKET ->  {
                    binding.amountBold.visibility = View.VISIBLE
                    binding.amountBold.text = getStringRes(R.string.order_order_type_market_text).uppercase()
                }
                OrderType3.LIMIT -> {
                    binding.amountBold.visibility = View.VISIBLE
                    binding.amountBold.text = item.price
                }
                OrderType3.UNKNOWN -> {
                    binding.amountBold.visibility = View.GONE
                }
            }
            // With a numeric trigger price, the trigger is shown and the footer names the side,
            // stop order type and order type. Otherwise the trigger view is hidden and the footer
            // names only the side and the uppercased order type.
            if (item.triggerPrice.isNumeric()) {
                binding.nameBold.visibility = View.VISIBLE
                binding.nameBold.text = item.triggerPrice
                binding.footerRegular.text = getFormattedString(
                    R.string.fragment_orders_type_subtitle,
                    getStringRes(item.side.titleId),
                    getStringRes(item.stopOrderType.titleId),
                    getStringRes(item.orderType.titleId)
                )
            } else {
                binding.nameBold.visibility = View.GONE
                binding.footerRegular.text = getFormattedString(
                    R.string.fragment_orders_type_subtitle,
                    getStringRes(item.side.titleId),
                    getStringRes(item.orderType.titleId).uppercase()
                )
            }

            // The ring value comes from compareExecQty while the percent label uses
            // executedPercent, and both take the side color.
            binding.progressView.setValue(item.compareExecQty().toFloat())
            binding.progressView.setBarColor(getColorRes(item.side.color))
            binding.subtitleRegular.text =
                getFormattedString(R.string.orders_percent, item.executedPercent.toString())
            binding.subtitleRegular.setTextColor(getColorRes(item.side.color))

            // Cancel is tied to the title view and item selection to the symbol view; the listener
            // is looked up again on each tap.
            binding.titleBold.setOnClickListener {
                listener?.onCancelClick(item)
            }
            binding.statusBold.setOnClickListener {
                listener?.onItemClick(item)
            }
        }

    }

    interface SpotOpenOrderListener {
        fun onItemClick(item: SpotOpenOrder)
        fun onCancelClick(item: SpotOpenOrder)
    }

}
