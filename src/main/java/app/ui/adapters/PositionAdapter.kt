/*
 * Shows each PositionInfo as an order summary card: side badge, perpetual symbol, margin mode with
 * leverage, prices, size, margin, take-profit and stop-loss, unrealized PnL and ROE. The three
 * colour values passed to the constructor are used only to tint the PnL and ROE figures by sign.
 * Taps on a card's image go to the optional onPositionClickListener, and rows are diffed by
 * PositionDiffCallback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.OrderSummaryBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.PositionInfo

class PositionAdapter(
    private var negativeColor: Int,
    private var positiveColor: Int,
    private var neutralColor: Int,
) : BaseListAdapter<PositionInfo, PositionAdapter.PositionViewHolder>(PositionDiffCallback()) {

    /**
     * Optional and settable after construction; while it is null, tapping the image does nothing.
     */
    var onPositionClickListener: OnPositionClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = OrderSummaryBinding.inflate(inflater, parent, false)
        return PositionViewHolder(view)
    }

    inner class PositionViewHolder(private val itemPositionBinding: OrderSummaryBinding) :
        BaseViewHolder<PositionInfo>(itemPositionBinding.root) {
        override fun bind(item: PositionInfo) {
            // Fetched once per bind and reused for an empty quote coin and for an empty
            // take-profit or stop-loss.
            val placeHolder = getStringRes(R.string.hiphen)
            with(itemPositionBinding) {
                boldText1.text = item.side.badgeValue
                boldText1.setBackgroundResource(item.side.color)
                boldText2.text = getFormattedString(R.string.perpetual_symbol, item.symbol)
                regularText2.text = getFormattedString(
                    R.string.leverage_value,
                    getStringRes(item.marginMode.valueId),
                    item.leverageValue().toString()
                )
                // The five column labels name their values in the quote coin; an empty quote coin
                // shows the placeholder in each.
                val quoteCoin = item.quoteCoin.ifEmpty { placeHolder }
                regularText6.text = getFormattedString(R.string.title_margin_format, quoteCoin)
                regularText5.text = getFormattedString(R.string.title_mark_price_format, quoteCoin)
                regularText4.text = getFormattedString(R.string.title_size_format, quoteCoin)
                regularText3.text = getFormattedString(R.string.title_roe_format, quoteCoin)
                regularText1.text = getFormattedString(R.string.title_unrealized_pnl_format, quoteCoin)

                semiBoldText1.text = item.entryPrice
                semiBoldText2.text = item.liqPrice
                // Take-profit and stop-loss share one formatted string; an empty take-profit with
                // a stop-loss of 95 puts the placeholder in the first slot and 95 in the second.
                semiBoldText8.text = getFormattedString(
                    R.string.tpsl_value_combined,
                    item.takeProfit.ifEmpty { placeHolder },
                    item.stopLoss.ifEmpty { placeHolder })
                txtPNL.text = item.unrealizedPnl
                // PnL and ROE are coloured from sign checks on PositionInfo, not by parsing the
                // displayed text.
                applyTextColor(
                    txtPNL,
                    item.isUnrealizedPnlNegative(),
                    item.isUnrealizedPnlPositive()
                )
                semiBoldText7.text = item.size
                semiBoldText3.text = item.margin
                semiBoldText4.text = item.markPrice
                txtROE.text = getFormattedString(R.string.roe_value, item.roe)
                applyTextColor(txtROE, item.isRoeNegative(), item.isRoePositive())
                image.setOnClickListener {
                    onPositionClickListener?.onPositionSelected(item)
                }
            }
        }

        /**
         * Negative is tested first, so if both flags were true the negative colour would win; when
         * neither flag is set, as for a zero value, the neutral colour is used. The chosen value
         * goes through getColorRes before it is applied.
         */
        private fun applyTextColor(textView: TextView, lessThanZero: Boolean, greaterThanZero: Boolean) {
            val color = when {
                lessThanZero -> negativeColor
                greaterThanZero -> positiveColor
                else -> neutralColor
            }
            textView.setTextColor(getColorRes(color))
        }
    }

    interface OnPositionClickListener {
        fun onPositionSelected(position: PositionInfo)
    }
}
