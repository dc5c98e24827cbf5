/*
 * Shows TimeInForce options as rows with a title, a description and a radio icon, and keeps the
 * chosen row in selectedPosition. Each bind compares the row's adapter position with that value to
 * choose the checked or unchecked icon. A click moves the selection, rebinds the old and new rows,
 * and passes the item to itemClickListener.
 */
package app.timeinforce

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ImageStatBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.TimeInForce

/**
 * If the starting value lies outside the list range, every row stays unchecked until the first
 * click.
 */
class TimeInForceAdapter(
    private var selectedPosition: Int,
) : BaseListAdapter<TimeInForce, TimeInForceAdapter.TimeInForceViewHolder>(
    TimeInForceDiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeInForceViewHolder {
        val binding = ImageStatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimeInForceViewHolder(binding)
    }

    inner class TimeInForceViewHolder(
        private val itemTimeInForceBinding: ImageStatBinding
    ) : BaseViewHolder<TimeInForce>(itemTimeInForceBinding.root) {

        override fun bind(item: TimeInForce) {
            itemTimeInForceBinding.apply {
                boldText.setText(item.titleId)
                regularText.setText(item.descriptionId)
                val resId = when (adapterPosition) {
                    selectedPosition -> R.drawable.ic_round_radio_checked
                    else -> R.drawable.ic_round_radio_unchecked
                }
                imageView.setImageResource(resId)
                root.setOnClickListener {
                    handleClick(item, it)
                }
            }
        }

        private fun handleClick(
            item: TimeInForce,
            view: View
        ) {
            // The old position is kept so that its row is redrawn unchecked. Moving from 0 to 2
            // rebinds only rows 0 and 2.
            val temp = selectedPosition
            selectedPosition = adapterPosition
            notifyItemChanged(temp)
            notifyItemChanged(selectedPosition)
            itemClickListener?.invoke(item)
        }
    }
}
