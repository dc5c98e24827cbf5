/*
 * Renders order book rows as a price and an amount in two weighted columns, with the price in the
 * given primary color and the amount in grey. The direction chosen at construction decides which
 * of the two text views holds the price. The view holder applies colors and widths once in init,
 * and bind then writes the matching fields into those same views. Each row's background drawable
 * level comes from the row's cumulative-to-max ratio, and row taps go to the listener set through
 * setOnItemClickListener.
 */
package app.market.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.binding.TotalsRowBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.OrderBookElement

class OrderBookAdapter constructor(
    @ColorRes private val primaryColor: Int,
    @DrawableRes private val backgroundRes: Int,
    private val priceToAmountDirection: PriceToAmountDirection = PriceToAmountDirection.LTR
) : BaseListAdapter<OrderBookElement, OrderBookAdapter.OrderBookViewHolder>(
    OrderBookDiffCallback()
) {

    /**
     * This is separate from the base adapter's click listener; only the row root click set in bind
     * calls it, and null means taps do nothing.
     */
    private var itemClickListener2: ((OrderBookElement) -> Unit)? = null

    /**
     * LTR puts the price in titleText and the amount in subtitleText; RTL swaps them.
     */
    enum class PriceToAmountDirection {
        RTL, LTR
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBookViewHolder {
        val binding =
            TotalsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderBookViewHolder(binding)
    }

    fun setOnItemClickListener(click: ((item: OrderBookElement) -> Unit)?) {
        this.itemClickListener2 = click
    }

    inner class OrderBookViewHolder(private val itemOrderBookBinding: TotalsRowBinding) :
        BaseViewHolder<OrderBookElement>(itemOrderBookBinding.root) {

        /**
         * Runs once per view holder, so the styling set here stays fixed for every item it later
         * binds; it has to agree with where bind places price and amount.
         */
        init {
            itemOrderBookBinding.container.setBackgroundResource(backgroundRes)
            // A width of 0 with weights lets the LinearLayout split the row by weight: the price
            // column gets 4 parts and the amount column 3, which is 4/7 and 3/7 of the width.
            val widthStrategy = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                4f
            )
            val amountStrategy = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                3f
            )
            when (priceToAmountDirection) {
                PriceToAmountDirection.RTL -> {
                    itemOrderBookBinding.subtitleText.run {
                        setTextColor(getColorRes(primaryColor))
                        layoutParams = widthStrategy
                    }
                    itemOrderBookBinding.titleText.run {
                        setTextColor(getColorRes(R.color.grey))
                        layoutParams = amountStrategy
                    }
                }
                PriceToAmountDirection.LTR -> {
                    itemOrderBookBinding.titleText.run {
                        setTextColor(getColorRes(primaryColor))
                        layoutParams = widthStrategy
                    }
                    itemOrderBookBinding.subtitleText.run {
                        setTextColor(getColorRes(R.color.grey))
                        layoutParams = amountStrategy
                    }
                }
            }
        }

        override fun bind(item: OrderBookElement) {
            // Shown in place of a price or an amount that is an empty string.
            val placeholder = getStringRes(R.string.tp)
            itemOrderBookBinding.root.setOnClickListener {
                itemClickListener2?.invoke(item)
            }
            when (priceToAmountDirection) {
                PriceToAmountDirection.LTR -> {
                    itemOrderBookBinding.titleText.run {
                        text = item.price.ifEmpty { placeholder }
                    }
                    itemOrderBookBinding.subtitleText.run {
                        text = item.amount.ifEmpty { placeholder }
                    }
                }
                PriceToAmountDirection.RTL -> {
                    itemOrderBookBinding.subtitleText.run {
                        text = item.price.ifEmpty { placeholder }
                    }
                    itemOrderBookBinding.titleText.run {
                        text = item.amount.ifEmpty { placeholder }
                    }
                }
            }

            setBackgroundLevel(
                previousRatioLevel = if (item.previousCumToMaxRatio.isNotEmpty())
                    (item.previousCumToMaxRatio.toDouble() * 10000).toInt() else 0,
                currentRatioLevel = if (item.cumToMaxRatio.isNotEmpty())
                    (item.cumToMaxRatio.toDouble() * 10000).toInt() else 0
            )

        }

        /**
         * Sets the container background's level to currentRatioLevel; how that level shows depends
         * on the drawable set from backgroundRes in init.
         */
        private fun setBackgroundLevel(previousRatioLevel: Int, currentRatioLevel: Int) {
            itemOrderBookBinding.container.background.level = currentRatioLevel
        }

    }
}
