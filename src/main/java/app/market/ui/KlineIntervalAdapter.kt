/*
 * Shows a row of chart intervals in which one entry, tracked by its position, is drawn in the
 * semi-bold font and black, and the rest are drawn in the regular font and grey. A tap first
 * reports the interval to the base adapter's item click listener. It then moves the selection and
 * rebinds both the old and the new row so that both redraw.
 */
package app.market.ui

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TextItemBinding
import app.chart.KLinePeriod
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter

class KlineIntervalAdapter(assets: AssetManager) : BaseListAdapter<KLinePeriod, KlineIntervalAdapter.IntervalViewHolder>(IntervalDiffCallback()) {

    private var semiBoldTypeface: Typeface = Typeface.createFromAsset(assets, "fonts/TitilliumWeb-SemiBold.ttf")
    private var regularTypeface: Typeface = Typeface.createFromAsset(assets, "fonts/TitilliumWeb-Regular.ttf")
    /**
     * Position of the highlighted row; it starts at 0, so the first interval shows as selected
     * before any tap.
     */
    private var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntervalViewHolder(binding)
    }

    inner class IntervalViewHolder(private val itemKlineIntervalBinding: TextItemBinding) :
        BaseViewHolder<KLinePeriod>(itemKlineIntervalBinding.root) {

        override fun bind(item: KLinePeriod) {
            itemKlineIntervalBinding.text.apply {
                (selectedIndex == adapterPosition).let { isSelected ->
                    typeface = if (isSelected) semiBoldTypeface else regularTypeface
                    setTextColor(getColorRes(if (isSelected) R.color.black else R.color.grey))
                }
                text = getStringRes(item.nameId)
                setOnClickListener {
                    getItemClickListener()?.invoke(item)
                    // it holds the old index from before the reassignment, so both the newly
                    // selected row and the previously selected one are rebound; tapping the row
                    // that is already selected notifies the same position twice.
                    selectedIndex.let {
                        selectedIndex = adapterPosition
                        notifyItemChanged(adapterPosition)
                        notifyItemChanged(it)
                    }
                }

            }
        }
    }

    companion object
}
