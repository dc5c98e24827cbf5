/*
 * Draws a row of filter labels as chips, with the row at selectedPosition shown in bold, dark text
 * on a bold-stroke background and every other row in regular, secondary-colored text. A click
 * moves the selection, redraws the old and new rows, and reports the position to the listener. The
 * "Custom" row does not change the selection when clicked; it hands the listener a callback that
 * applies the selection later. The selection lives in adapter fields that all view holders read
 * and write.
 */
package com.dorritro.android.ui.wallet.pnlanalysis

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorritro.android.R
import app.binding.SemiBoldTextBinding
import com.dorritro.android.ui.base.BaseListAdapter
import app.ui.adapters.StringDiffCallback as FilterDiffCallback

/**
 * selectedPosition is the row highlighted at first and must be a valid position in the submitted
 * list.
 */
class FilterAdapter(
    private var selectedPosition: Int,
    assets: AssetManager,
    private val listener: OnChartFilterClickListener
) : BaseListAdapter<String, FilterAdapter.FilterViewHolder>(FilterDiffCallback()) {

    /**
     * Holds the row that was selected before the latest click so it can be redrawn. It stays null
     * until the first click.
     */
    private var previousPosition: Int? = null

    private val boldFontPath = "fonts/TitilliumWeb-Bold.ttf"
    private val regularFontPath = "fonts/TitilliumWeb-Regular.ttf"

    /**
     * Both typefaces are loaded once per adapter and reused on every bind.
     */
    private val regularTypeface = Typeface.createFromAsset(assets, regularFontPath)
    private val boldTypeface = Typeface.createFromAsset(assets, boldFontPath)

    inner class FilterViewHolder(
        private val binding: SemiBoldTextBinding
    ) : BaseListAdapter.BaseViewHolder<String>(binding.root) {

        override fun bind(item: String) {
            with(binding.text) {
                text = item

                // A row's look comes from selectedPosition at bind time, so changing
                // selectedPosition without notifyItemChanged leaves rows drawn with the old look.
                val isSelected = bindingAdapterPosition == selectedPosition
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isSelected) R.color.textBlack else R.color.textSecondary,
                    )
                )
                setBackgroundResource(
                    if (isSelected) R.drawable.color_bold_stroke_round_fill_bg
                    else R.drawable.color_stroke_round_fill_bg
                )
                typeface = if (isSelected) boldTypeface else regularTypeface
                setOnClickListener {
                    if (item == "Custom") {
                        // Selection is deferred here: the passed lambda runs only if the listener
                        // invokes it, and until then the previous row stays highlighted.
                        listener.onCustomRangeRequested {
                            // The old position is saved before selectedPosition is overwritten, so
                            // both the newly and the previously selected rows are passed to notifyItemChanged.
                            previousPosition = selectedPosition
                            selectedPosition = bindingAdapterPosition
                            notifyItemChanged(selectedPosition)
                            previousPosition?.let { notifyItemChanged(it) }
                        }
                    } else {
                        // Moving from row 0 to row 2 redraws row 2, then row 0. Clicking the
                        // already selected row redraws it twice.
                        previousPosition = selectedPosition
                        selectedPosition = bindingAdapterPosition
                        notifyItemChanged(selectedPosition)
                        previousPosition?.let { notifyItemChanged(it) }
                        // Only preset rows reach onFilterSelected. The Custom callback updates the
                        // selection without calling it.
                        listener.onFilterSelected(bindingAdapterPosition)
                    }
                }
            }
        }

    }

    interface OnChartFilterClickListener {
        fun onFilterSelected(pos: Int)
        fun onCustomRangeRequested(applySelectedClickListener: () -> Unit)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterViewHolder {
        return FilterViewHolder(
            SemiBoldTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
