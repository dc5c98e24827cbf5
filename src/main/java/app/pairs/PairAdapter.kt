/*
 * Shows AssetPair items as cards in a diff-based list adapter. Each holder fills in the symbol,
 * the quote asset, the last price, the volume and the 24h change, and shows or hides badges based
 * on the item's flags. A long press sends the pair's tick size filter to onSymbolLongClick when
 * the pair is a favorite, and to onSymbolClick otherwise. A tap hands the whole item to
 * onItemToggled.
 */
package app.pairs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.CardBinding
import app.market.ui.PairDiffCallback
import app.utils.countDecimalDigits
import app.utils.isNumeric
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import com.dorritro.android.ui.base.BaseListAdapter.BaseViewHolder
import exchange.model.AssetPair
import app.format.AmountFormatter
import app.format.CoinBindingAdapter

class PairAdapter(private var onPairClick: PairClickListener) :
    BaseListAdapter<AssetPair, PairAdapter.PairViewHolder>(
        PairDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PairViewHolder(binding)
    }

    inner class PairViewHolder(private val binding: CardBinding) :
        BaseViewHolder<AssetPair>(binding.root) {

        override fun bind(item: AssetPair) {
            binding.apply {
                detailText
                    .isVisible = item.isCategoryFutures

                boldText.text = item.symbol

                priceText.text =
                    getFormattedString(R.string.search_pair_vol, "", item.quoteAsset)


                iconRight.isVisible = item.isPairFavorite

                val decimalValue = item.lastPrice.toDouble()

                // Decimal places come from the price itself; when the result is not numeric, two
                // places are used.
                val scale = countDecimalDigits(item.lastPrice)

                // For example, a scale of "4" formats the price to four places, while a
                // non-numeric scale falls back to two.
                highlightText.text =
                    AmountFormatter.format(
                        decimalValue,
                        if (scale.isNumeric()) scale.toInt() else 2
                    )

                CoinBindingAdapter.bindVolume(
                    item.quoteVolume.toDouble(),
                    footerText,
                )

                // Both the text view and the left icon are passed in, so the change value and its
                // indicator are set in one call.
                CoinBindingAdapter.bindPriceChange(item.price24hPcnt.toDouble(), titleText, iconLeft)

                container.setOnLongClickListener {

                    if (item.isPairFavorite)
                        onPairClick.onSymbolLongClick(item.tickSizeFilter)
                    else
                        onPairClick.onSymbolClick(item.tickSizeFilter)
                    // The adapter's current list is resubmitted after the listener runs, and
                    // returning true consumes the long press.
                    this@PairAdapter.submitList(currentList)
                    true
                }

                container.setOnClickListener {
                    onPairClick.onItemToggled(item)
                }
                leverageTv.isVisible = item.hasMargin

            }
        }
    }

    /**
     * Both symbol callbacks receive the pair's tick size filter string, whereas onItemToggled gets
     * the full item.
     */
    interface PairClickListener {
        fun onSymbolClick(item: String)
        fun onSymbolLongClick(item: String)
        fun onItemToggled(item: AssetPair)
    }
}
