/*
 * Shows futures order history as list rows: the adapter inflates a DetailRowBinding per row, and
 * its view holder writes one SpotOrderHistory into it. FuturesAllOrderDiffCallback, passed to
 * BaseListAdapter, drives change detection. bind derives its labels from the order's type, side
 * and status. Wherever a price, average price or quantity is missing, it substitutes the
 * qty_unspecified text.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DetailRowBinding
import app.utils.formatLongValue
import app.utils.isNonZeroNumber
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.OrderStatus
import exchange.model.OrderType3
import exchange.model.SpotOrderHistory

class FuturesAllOrderAdapter : BaseListAdapter<SpotOrderHistory, FuturesAllOrderAdapter.FuturesAllOrderViewHolder>(FuturesAllOrderDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuturesAllOrderViewHolder {
        val binding = DetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuturesAllOrderViewHolder(binding)
    }

    inner class FuturesAllOrderViewHolder(private val adapterFuturesAllOrderBinding: DetailRowBinding) : BaseListAdapter.BaseViewHolder<SpotOrderHistory>(adapterFuturesAllOrderBinding.root) {
        override fun bind(item: SpotOrderHistory) {
            // Fetched once per bind and reused as the fallback for the price, the average price
            // and both quantities.
            val unspecified = getStringRes(R.string.qty_unspecified)
            adapterFuturesAllOrderBinding.apply {
                textStatus.text = item.symbol
                textNote.text = item.createdTime.formatLongValue()
                val okType = getStringRes(item.orderType.titleId)
                val okSide = getStringRes(item.side.titleId)
                textHint.text = getFormattedString(R.string.qty_single, okType, okSide)
                textHint.setTextColor(getColorRes(item.side.color))
                textTotal.text = item.orderStatus.value
                // Filled and partially filled orders are green, rejected ones use dpRejected, and
                // every other status uses the standard color.
                val statusColor = when (item.orderStatus) {
                    OrderStatus.FILLED,
                    OrderStatus.PARTIALLY_FILLED -> R.color.green
                    OrderStatus.REJECTED -> R.color.dpRejected
                    else -> R.color.standard
                }
                textTotal.setTextColor(getColorRes(statusColor))

                val priceText = when {
                    // A market order shows its type's title in place of a price; for other orders
                    // an empty price becomes the unspecified text.
                    item.orderType == OrderType3.MARKET -> getStringRes(item.orderType.titleId)
                    item.price.isEmpty() -> unspecified
                    else -> item.price
                }
                // The average price is shown only when isNonZeroNumber accepts it; otherwise the
                // unspecified text takes its place before the price in spot_pair.
                val avgPriceText = if (isNonZeroNumber(item.avgPrice)) item.avgPrice else unspecified
                textAmount.text = getFormattedString(R.string.spot_pair, avgPriceText, priceText)

                textValue.text = getFormattedString(R.string.qty_total, item.quoteCoin)
                // A market buy is measured in the quote coin and any other order in the base coin,
                // so a market buy labels its filled amount with quoteCoin and a limit buy with
                // baseCoin.
                val coin = if (item.side.isBuy() && item.orderType == OrderType3.MARKET) {
                    item.quoteCoin
                } else {
                    item.baseCoin
                }
                textLabel.text = getFormattedString(R.string.qty_filled, coin)
                textTitle.text = getFormattedString(
                    R.string.spot_pair,
                    item.execQty.ifEmpty { unspecified },
                    item.qty.ifEmpty { unspecified })
            }
        }
    }
}
