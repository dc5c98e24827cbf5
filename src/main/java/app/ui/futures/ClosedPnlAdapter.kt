/*
 * Lists closed futures positions, binding each FuturesClosedPnlHistory into a ListItemBinding2
 * row. Taps on the row's icon are forwarded to an optional ItemClickListener. The listener is an
 * adapter field read when the tap happens, so setting it after rows are bound still takes effect.
 */
package app.ui.futures

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ListItemBinding2
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.ExecType
import exchange.model.FuturesClosedPnlHistory
import exchange.model.OrderSide
import java.util.Locale

class ClosedPnlAdapter : BaseListAdapter<FuturesClosedPnlHistory, ClosedPnlAdapter.ClosedPnlViewHolder>(ClosedPnlDiffCallback()) {

    var clickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedPnlViewHolder {
        val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClosedPnlViewHolder(binding)
    }

    inner class ClosedPnlViewHolder(private val binding: ListItemBinding2) : BaseViewHolder<FuturesClosedPnlHistory>(binding.root) {

        override fun bind(item: FuturesClosedPnlHistory) {
            // Underscores become spaces and the side is upper-cased in the default locale, so an
            // order type value "a_b" with side "sell" reads "a b / SELL".
            val title = item.orderType.value.replace("_", " ")
            val subtitle = item.side.value.uppercase(Locale.getDefault())
            with(binding) {
                remarks.text = "$title / $subtitle"
                remarks.setTextColor(
                    ContextCompat.getColor(itemView.context, if (item.side == OrderSide.SELL) R.color.red else R.color.green)
                )
                remarksTitle.text = "${item.symbol} ${itemView.context.getString(R.string.label_futures)}"
                note.text = item.createdTime

                binding.priceTitle.text = item.avgEntryPrice
                // Bust trades show the order price in place of the average exit price.
                priceShort.text = if (item.execType == ExecType.BUST_TRADE) item.orderPrice else item.avgExitPrice
                priceWithCurrency.text = item.closedPnl
                price.text = itemView.context.getString(R.string.in_usdt, "USDT")
                // These two lines replace the side-based remarks text and color set above with the
                // openClose label and color, which is what the row finally shows.
                remarks.text = getStringRes(item.openClose.titleId)
                remarks.setTextColor(getColorRes(item.openClose.colorId))

                iconImageView.setOnClickListener {
                    view -> handleClick(item, view)
                }
            }
        }

        private fun handleClick(order: FuturesClosedPnlHistory, view: View) {
            clickListener?.onItemClick(order)
        }
    }
    interface ItemClickListener {
        fun onItemClick(order: FuturesClosedPnlHistory)
    }
}
