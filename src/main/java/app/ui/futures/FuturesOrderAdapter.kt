package app.ui.futures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.DetailRowBinding
import app.utils.formatLocale
import app.utils.isNonZeroNumber
import app.utils.isZeroNumber
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.ExecutionRecord
import exchange.model.OrderSide
import exchange.model.OrderStatus

class FuturesOrderAdapter : BaseListAdapter<ExecutionRecord, FuturesOrderAdapter.FuturesOrderViewHolder>(FuturesOrderDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuturesOrderViewHolder {
        val binding = DetailRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuturesOrderViewHolder(binding)
    }

    inner class FuturesOrderViewHolder(private val binding: DetailRowBinding) : BaseViewHolder<ExecutionRecord>(binding.root) {

        override fun bind(order: ExecutionRecord) {
            with(binding) {
                textStatus.text = order.symbol
                textNote.text = order.execPrice
                textHint.text = order.execType.value + " / " + order.side.titleValue

                textHint.setTextColor(
                    ContextCompat.getColor(itemView.context, if (order.side == OrderSide.SELL) R.color.red else R.color.green)
                )

                // Filled and partially filled orders show green, rejected orders show red, and
                // every other status shows gray.
                textTotal.text = order.status.value
                textTotal.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        when(order.status) {
                            OrderStatus.FILLED -> R.color.green
                            OrderStatus.PARTIALLY_FILLED -> R.color.green
                            OrderStatus.REJECTED -> R.color.red
                            else -> R.color.gray_for_details
                        }
                    )
                )

                val avgPrice = order.avgPrice
                val price = order.orderPrice.let {
                    if (isZeroNumber(it)) "--" else it
                }

                // A non-zero average shows "price / average", and a zero order price appears there
                // as "--", e.g. "-- / 101.5". Without an average, the raw order price is shown
                // unchanged, and an empty price falls back to the market label.
                if (isNonZeroNumber(avgPrice)) {
                    // show avg price if it is available
                    binding.textAmount.text = "$price / $avgPrice"
                } else if (order.orderPrice.isNotEmpty()) {
                    // show order price if avg price is unavailable
                    binding.textAmount.text = order.orderPrice
                } else {
                    // show market if both are unavailable
                    binding.textAmount.setText(R.string.market)
                }

                // Shows the base coin and the quote coin joined by a slash.
                textTitle.text = formatLocale("%1\$s/%2\$s", order.baseCoin, order.quoteCoin)
            }
        }
    }
}
