/*
 * Binds asset pairs into list rows that show the symbol, quote asset, last price, volume and 24h
 * change, with flags that toggle the futures note, the favorite icon and the leverage label.
 * Clicks and long clicks are handed to an OnPairClickListener: a tap selects the pair, and a long
 * press adds or removes the favorite keyed by tickSizeFilter. The adapter keeps no selection or
 * favorite state of its own; the icon only reflects item.isPairFavorite from the submitted list.
 */
package app.market.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.ConstraintScreenBinding
import app.format.AmountFormatter
import app.format.CoinBindingAdapter
import app.utils.countDecimalDigits
import app.utils.isNumeric
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.AssetPair

class PairListAdapter(
    private var onPairClick: OnPairClickListener,
) : BaseListAdapter<AssetPair, PairListAdapter.PairViewHolder>(PairDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val binding = ConstraintScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PairViewHolder(binding)
    }

    inner class PairViewHolder(private val binding: ConstraintScreenBinding) :
        BaseViewHolder<AssetPair>(binding.root) {

        override fun bind(item: AssetPair) {
            binding.apply {
                noteRegular.isVisible = item.isCategoryFutures
                titleBold.text = item.symbol
                // Prefixed with a slash so that the row reads as symbol/quote.
                valueBold.text = "/${item.quoteAsset}"
                icon.isVisible = item.isPairFavorite
                // The decimal count comes from the price itself. When that result isn't numeric,
                // 2 decimals are used.
                labelBold.text = AmountFormatter.formatAmount(item.lastPrice.toDouble(), countDecimalDigits(item.lastPrice).let {
                    if (isNumeric(it)) {
                        it.toInt()
                    } else 2
                })
                CoinBindingAdapter.setVolumeText(item.quoteVolume.toDouble(), binding.footerRegular)
                CoinBindingAdapter.setChangePercentText(item.price24hPcnt.toDouble(), subtitleSemi)
                // Chooses add or remove from the bound item's isPairFavorite and then rebinds the
                // row; returning true consumes the long press, so the click listener does not also
                // fire.
                container.setOnLongClickListener {
                    if (item.isPairFavorite) onPairClick.onRemoveFavorite(item.tickSizeFilter)
                    else onPairClick.onAddFavorite(item.tickSizeFilter)
                    notifyItemChanged(adapterPosition)
                    true
                }
                container.setOnClickListener { onPairClick.onPairSelected(item) }
                leverageTv.isVisible = item.hasMargin
            }
        }


    }

    /**
     * The String keys passed to the favorite callbacks are tickSizeFilter values.
     */
    interface OnPairClickListener {
        fun onAddFavorite(key: String)
        fun onRemoveFavorite(key: String)
        fun onPairSelected(pair: AssetPair)
    }


}
