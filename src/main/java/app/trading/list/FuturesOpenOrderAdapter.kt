/*
 * Shows futures open orders as list rows. onCreateViewHolder inflates a CircleProgressBinding2 for
 * each row, and the holder's bind fills one row from one FuturesOpenOrder: header, executed
 * quantity, price, TP/SL, trigger condition, reduce-only flag and fill progress.
 * OpenOrderDiffCallback, passed to BaseListAdapter, decides row identity and when a row is
 * rebound. Cancel and edit taps go to the listener field, which the hosting screen sets; while it
 * is null, taps do nothing.
 */
package app.trading.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CircleProgressBinding2
import app.utils.TimeFormatter
import app.utils.isNumeric
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.FuturesOpenOrder
import exchange.model.OrderType3 as OrderKind
import exchange.model.OrderStatus
import java.util.Locale

class FuturesOpenOrderAdapter : BaseListAdapter<FuturesOpenOrder, FuturesOpenOrderAdapter.OpenOrderViewHolder>(
    OpenOrderDiffCallback()
) {

    /**
     * The click lambdas read this when a tap happens, not when the row is bound, so a listener
     * assigned after binding still receives taps from rows already on screen.
     */
    var listener: OpenOrderActionListener? = null

    interface OpenOrderActionListener {
        fun onCancel(order: FuturesOpenOrder)
        fun onEdit(order: FuturesOpenOrder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenOrderViewHolder {
        val binding = CircleProgressBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OpenOrderViewHolder(binding)
    }

    inner class OpenOrderViewHolder(private val binding: CircleProgressBinding2) :
        BaseViewHolder<FuturesOpenOrder>(binding.root) {
        override fun bind(item: FuturesOpenOrder) {
            // Placeholder used below for empty fields.
            val dash = getStringRes(R.string.dash)

            // Header: Symbol + timestamp
            binding.fifthValue.text = getFormattedString(R.string.title_futures_order_format, item.symbol)
            binding.thirdLabel.text = TimeFormatter.formatTimestamp(item.createdTime.toLong())

            // An empty execQty and an empty updatedTime each become the dash on their own, so an
            // order with a fill quantity but no update time still shows the quantity.
            binding.firstValue.text = getFormattedString(
                R.string.title_value_space_value_format,
                if (item.execQty.isEmpty()) dash else item.execQty,
                if (item.updatedTime.isEmpty()) dash else item.updatedTime
            )

            // Price / Market
            binding.thirdValue.text = item.price.ifEmpty {
                // Only reached when price is empty: a market order shows its order type's title,
                // any other type shows the dash, and a non-empty price is shown as it is.
                if (item.orderType == OrderKind.MARKET) {
                    getStringRes(item.orderType.titleId)
                } else {
                    dash
                }
            }

            // Order Type
            binding.sixthLabel.setTextColor(getColorRes(item.side.color))

            // The TP/SL line appears when isNumeric accepts either value, so the other value may
            // be empty and is then shown as the dash; for example takeProfit "105" with an empty
            // stopLoss shows 105 beside a dash.
            if (isNumeric(item.takeProfit) || isNumeric(item.stopLoss)) {
                binding.txtTPSL.visibility = View.VISIBLE
                binding.txtTPSL.text = getFormattedString(
                    R.string.title_value_space_value_format,
                    item.takeProfit.ifEmpty { dash },
                    item.stopLoss.ifEmpty { dash }
                )
            } else {
                // Neither TP nor SL is a number
                binding.txtTPSL.visibility = View.GONE
            }

            // Trigger details appear only for an untriggered order that has a trigger price.
            if (item.triggerPrice.isNotEmpty() && item.orderStatus == OrderStatus.UNTRIGGERED) {
                // The sign pair flips with the side and the stop type then picks one: buy
                // take-profit gives ≤, other buy stops give ≥, sell take-profit gives ≥, other
                // sell stops give ≤.
                val (lessThanOrEqual, greaterThanOrEqual) = if (item.side.isBuy()) {
                    "≤" to "≥"
                } else {
                    "≥" to "≤"
                }

                binding.txtCondition.visibility = View.VISIBLE
                binding.txtCondition.text = getFormattedString(
                    R.string.triggerPriceWithSign,
                    getStringRes(item.triggerBy.titleId),
                    if (item.stopOrderType.isTakeProfit) lessThanOrEqual else greaterThanOrEqual,
                    item.triggerPrice.ifEmpty { dash }
                )
                // Stop type and order type are upper-cased with Locale.ROOT, so the label does not
                // change with the device locale.
                binding.sixthLabel.text = getFormattedString(
                    R.string.title_futures_order_three_format,
                    getStringRes(item.stopOrderType.titleId).uppercase(Locale.ROOT),
                    getStringRes(item.orderType.titleId).uppercase(Locale.ROOT),
                    item.side.value
                )
            } else {
                // Both branches set the visibility and the label text, so a recycled row never
                // keeps the condition line or label of the order it showed before.
                binding.txtCondition.visibility = View.GONE
                binding.sixthLabel.text = getFormattedString(
                    R.string.title_futures_order_type_format,
                    getStringRes(item.orderType.titleId).uppercase(Locale.ROOT),
                    item.side.value
                )
            }

            // Reduce Only
            binding.fourthValue.text = item.isReduceOnly.toString()

            // Fill (Progress bar + %)
            binding.circleProgress.setValue(item.executedPercent.toFloat())
            binding.circleProgress.setBarColor(getColorRes(item.side.color))
            // The percent text uses the same executedPercent as the bar and the same side color,
            // so the bar and its label always match.
            binding.noteText.text = getFormattedString(
                R.string.percentage_with_sign,
                item.executedPercent.toString()
            )
            binding.noteText.setTextColor(getColorRes(item.side.color))

            // Click actions
            binding.headerText.setOnClickListener {
                // A header tap cancels and a symbol-title tap edits. Each lambda captures this
                // bind's item and is replaced when a recycled holder is bound again, so a tap
                // always reports the order the row shows now.
                listener?.onCancel(item)
            }
            binding.fifthValue.setOnClickListener {
                listener?.onEdit(item)
            }
        }
    }
}
