/*
 * Shows open futures positions as list rows. onCreateViewHolder inflates a PaymentDetailsBinding
 * for each row, and the holder's bind fills one row from one PositionInfo: side badge, symbol,
 * margin mode with leverage, quote-coin headers, prices, TP/SL, PnL and ROE. PnL and ROE take one
 * of the three constructor colors through applyValueColor. Six kinds of taps are forwarded to the
 * listener field, which may be null, and PositionDiffCallback decides row identity.
 */
package app.trading.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.PaymentDetailsBinding
import app.utils.setOnSafeClickListener
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.PositionInfo

/**
 * These are passed unchanged to getColorRes by applyValueColor: positive for gains, negative for
 * losses, and neutral when neither check holds.
 */
class PositionAdapter(
    private val positiveColor: Int,
    private val negativeColor: Int,
    private val neutralColor: Int
) : BaseListAdapter<PositionInfo, PositionAdapter.PositionViewHolder>(
    PositionDiffCallback()
) {

    /**
     * The tap lambdas read this only when a tap happens, so assigning it late still reaches rows
     * that are already bound.
     */
    var listener: PositionActionListener? = null

    interface PositionActionListener {
        fun onItemClick(position: PositionInfo)

        fun onTpslClick(position: PositionInfo)
        fun onAddMarginClick(position: PositionInfo)
        fun onClosePositionClick(position: PositionInfo)
        fun onSymbolClick(position: PositionInfo)
        fun onReverseClick(position: PositionInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PositionViewHolder {
        val binding = PaymentDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PositionViewHolder(binding)
    }

    inner class PositionViewHolder(private val binding: PaymentDetailsBinding) :
        BaseViewHolder<PositionInfo>(binding.root) {

        private fun applyValueColor(view: TextView, isPositive: Boolean, isNegative: Boolean) {
            // The positive flag is checked first, so if both flags were true the positive color
            // would win; with both false, the neutral color applies. The color is set on every
            // bind, so a recycled row never keeps an old color.
            val colorRes = if (isPositive) {
                positiveColor
            } else if (isNegative) {
                negativeColor
            } else {
                neutralColor
            }
            view.setTextColor(getColorRes(colorRes))
        }

        override fun bind(item: PositionInfo) {
            val dash = getStringRes(R.string.dash)

            binding.boldText1.text = item.side.badgeValue
            // Here side.color is used as a background resource id, and badgeValue supplies the
            // badge text.
            binding.boldText1.setBackgroundResource(item.side.color)
            binding.txtSymbol.text = getFormattedString(
                R.string.title_futures_order_format,
                item.symbol
            )
            binding.regularText2.text = getFormattedString(
                R.string.title_margin_mode_leverage_format,
                getStringRes(item.marginMode.valueId),
                item.leverageValue().toString()
            )

            // The quote coin, or the dash when it is empty, goes into all five column headers
            // below, so every header of a position names the same coin.
            val quoteCoin = item.quoteCoin.ifEmpty { dash }
            binding.regularText6.text = getFormattedString(
                R.string.title_margin_format,
                quoteCoin
            )
            binding.regularText5.text = getFormattedString(
                R.string.title_mark_price_format,
                quoteCoin
            )
            binding.regularText4.text = getFormattedString(
                R.string.title_size_format,
                quoteCoin
            )
            binding.regularText3.text = getFormattedString(
                R.string.title_roe_format,
                quoteCoin
            )
            binding.regularText1.text = getFormattedString(
                R.string.title_unrealized_pnl_format,
                quoteCoin
            )

            // Entry, liquidation, size, margin and mark prices are shown as raw strings with no
            // dash fallback, so an empty value leaves its field blank.
            binding.semiBoldText4.text = item.entryPrice
            binding.semiBoldText5.text = item.liqPrice
            binding.txtTPSL.text = getFormattedString(
                R.string.title_value_space_value_format,
                item.takeProfit.ifEmpty { dash },
                item.stopLoss.ifEmpty { dash }
            )
            binding.txtPNL.text = item.unrealizedPnl
            applyValueColor(
                binding.txtPNL,
                item.isUnrealizedPnlPositive(),
                item.isUnrealizedPnlNegative()
            )
            binding.semiBoldText10.text = item.size
            binding.semiBoldText6.text = item.margin
            binding.semiBoldText7.text = item.markPrice
            // ROE is shown as a percentage and colored from its own positive and negative checks,
            // separate from those for PnL.
            binding.txtROE.text = getFormattedString(R.string.percentage_with_sign, item.roe)
            applyValueColor(binding.txtROE, item.isRoePositive(), item.isRoeNegative())

            // The add-margin icon shows only for isolated margin. Its click handler below is still
            // set on every row, but a GONE view gets no taps.
            binding.imgAddMargin.visibility = if (item.isIsolatedMargin()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // These four taps go through setOnSafeClickListener, while imageView2 and
            // semiBoldText2 below use plain setOnClickListener.
            binding.imgAddMargin.setOnSafeClickListener { listener?.onAddMarginClick(item) }
            binding.btnTPSL.setOnSafeClickListener { listener?.onTpslClick(item) }
            binding.btnClosePosition.setOnSafeClickListener { listener?.onClosePositionClick(item) }
            // Tapping the TP/SL text performs a click on btnTPSL, so it reaches onTpslClick
            // through the button's own handler.
            binding.txtTPSL.setOnSafeClickListener { binding.btnTPSL.performClick() }

            binding.txtSymbol.setOnSafeClickListener { listener?.onSymbolClick(item) }

            // These lambdas capture this bind's item and are replaced on each rebind, so a tap
            // reports the position the row shows now.
            binding.imageView2.setOnClickListener {
                listener?.onItemClick(item)
            }
            binding.semiBoldText2.setOnClickListener {
                listener?.onReverseClick(item)
            }
        }
    }
}
