/*
 * Renders margin-cleared history as list rows, inflating an AvatarDetailsBinding for each and
 * filling it from one MarginClearedHistory. MarginClearedDiffCallback drives change detection. The
 * text fields take the coin, the borrowed total, the interest and a formatted timestamp, and the
 * coin icon is loaded from imgUrl.
 */
package app.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AvatarDetailsBinding
import app.utils.ImageLoader
import app.utils.TimeFormatter
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.MarginClearedHistory

class MarginClearedAdapter: BaseListAdapter<MarginClearedHistory, MarginClearedAdapter.MarginClearedViewHolder>(
    MarginClearedDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarginClearedViewHolder {
        val binding = AvatarDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MarginClearedViewHolder(binding)
    }

    inner class MarginClearedViewHolder(private val itemMarginClearedBinding: AvatarDetailsBinding) :
        BaseListAdapter.BaseViewHolder<MarginClearedHistory>(itemMarginClearedBinding.root) {
        /**
         * bind writes every field it uses on each call, including the icon, so none of them keeps
         * a value from the item the row showed before.
         */
        override fun bind(item: MarginClearedHistory) {
            itemMarginClearedBinding.titleText.text = item.coin
            itemMarginClearedBinding.fourthText.text = item.totalAmountBorrowed
            itemMarginClearedBinding.sixthText.text = item.totalInterest
            // The raw timestamp goes through TimeFormatter rather than being shown as is.
            itemMarginClearedBinding.secondText.text = TimeFormatter.formatTimestamp(item.timestamp)

            (item.imgUrl.ifEmpty { null })?.let {
                // Runs only for a non-empty imgUrl; an empty one clears imgCoin.
                ImageLoader.loadImage(itemMarginClearedBinding.root.context, it, itemMarginClearedBinding.imgCoin)
            } ?: itemMarginClearedBinding.imgCoin.setImageDrawable(null)
        }
    }
}
