/*
 * Shows date filter chips for the referral screen. Each chip's font, background and text colour
 * follow the item's isSelected flag, and a tap passes the item to the base adapter's
 * itemClickListener. The two typefaces are loaded from assets once, when the adapter is built.
 * Every inner ChipViewHolder reads them from the outer instance. ReferralDiffCallback decides when
 * a chip is rebound.
 */
package app.ui.adapter

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import com.dorritro.android.ui.referral.ReferralViewModel
import app.binding.SemiBoldTextBinding3 as ItemChipBinding

class ReferralChipAdapter(assets: AssetManager) :
    BaseListAdapter<ReferralViewModel.DateFilterItem, ReferralChipAdapter.ChipViewHolder>(
        ReferralDiffCallback()
    ) {
    private val boldFontPath = "fonts/TitilliumWeb-Bold.ttf"
    private val regularFontPath = "fonts/TitilliumWeb-Regular.ttf"
    /**
     * Both typefaces are created here once and reused by every bind, so the font files are not
     * read again for each chip.
     */
    private var regularTypeface =
        Typeface.createFromAsset(assets, regularFontPath)
    private var boldTypeface =
        Typeface.createFromAsset(assets, boldFontPath)

    inner class ChipViewHolder(private val itemChipBinding: ItemChipBinding) :
        BaseViewHolder<ReferralViewModel.DateFilterItem>(itemChipBinding.root) {

        override fun bind(item: ReferralViewModel.DateFilterItem) {
            with(itemChipBinding.textView) {
                setText(item.titleId)
                typeface = if (item.isSelected) {
                    boldTypeface
                } else {
                    regularTypeface
                }
                val background = if (item.isSelected) {
                    R.drawable.btn_secondary
                } else {
                    R.drawable.btn_disabled
                }
                val textColor = if (item.isSelected) {
                    R.color.universe_smooth
                } else {
                    R.color.star_shining
                }

                setBackgroundResource(background)
                setTextColor(getColorRes(textColor))

                // The listener is set again on every bind, so a recycled chip reports its current
                // item. If itemClickListener is null, the safe call makes a tap do nothing.
                setOnClickListener {
                    itemClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(
            ItemChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
