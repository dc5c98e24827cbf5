/*
 * Binds market summary rows for asset pairs, diffed by symbol through HomeItemDiffCallback. Each
 * bind copies text fields straight from the pair but converts volume, last price and 24h change
 * only where isNumeric accepts them. The click listener lives in this adapter's own field, is set
 * through setOnItemClickListener and is read at tap time, so replacing or clearing it also affects
 * rows already bound.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RowSummaryBinding
import app.format.CoinBindingAdapter.bindChange
import app.format.CoinBindingAdapter.bindPrice
import app.utils.ImageLoader
import app.utils.isNumeric
import com.bumptech.glide.Glide
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.AssetPair

class HomeTwoAdapter : BaseListAdapter<AssetPair, HomeTwoAdapter.HomeTwoViewHolder>(HomeItemDiffCallback()) {
    private var onItemClickListener: ((AssetPair) -> Unit)? = null

    fun setOnItemClickListener(listener: ((AssetPair) -> Unit)?) {
        onItemClickListener = listener
    }

    inner class HomeTwoViewHolder(private val layoutHomeTwoBinding: RowSummaryBinding) :
        BaseViewHolder<AssetPair>(layoutHomeTwoBinding.root) {
        override fun bind(item: AssetPair) {
            layoutHomeTwoBinding.apply {
                subtitleSemiBold.text = item.symbol
                dueSemiBold.text = getFormattedString(R.string.text_vol, item.quoteAsset)
                if (item.quoteVolume.isNumeric()) {
                    bindPrice(item.quoteVolume.toDouble(), periodText)
                }
                amountBold.text = item.lastPrice
                if (item.lastPrice.isNumeric()) {
                    // The raw lastPrice string fills the dollar template; for example, a lastPrice
                    // of "1.5" is passed unchanged as the template's argument.
                    noteText.text = getFormattedString(R.string.dollar_string, item.lastPrice)
                } else {
                    noteText.setText(R.string.txt_placeholder)
                }
                if (item.price24hPcnt.isNumeric()) {
                    // bindChange receives the parsed percentage together with nameBold and
                    // logoImage.
                    bindChange(item.price24hPcnt.toDouble(), nameBold, logoImage)
                }
                // A null imgUrl cancels any earlier load and shows the placeholder.
                if (item.imgUrl == null) {
                    Glide.with(root.context).clear(arrowImage)
                    arrowImage.setImageResource(R.drawable.placeholder_coin)
                }
                // A non-null URL is passed to ImageLoader, which loads into the same arrowImage.
                item.imgUrl?.let {
                    ImageLoader.loadImage(root.context, it, arrowImage)
                }

                root.setOnClickListener {
                    onItemClickListener?.invoke(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTwoViewHolder {
        val itemView = RowSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTwoViewHolder(itemView)
    }

}
