/*
 * Shows a list of string-resource title ids as labelled rows and tracks at most one selected entry
 * so the drop-down can highlight it. The constructor wraps each id in an unselected Item through
 * createItems. setSelectedPosition moves the selected flag in place and triggers a redraw.
 * getItemView reads that flag to choose the text colour.
 */
package com.dorritro.android.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.IconLabelBinding
import com.dorritro.android.R

class TitleSelectionAdapter(context: Context, items: List<Int>) :
    BaseArrayAdapter<TitleSelectionAdapter.Item>(context, createItems(items)) {
    private var selectedPosition: Int? = null
    private var showChecks = true

    /**
     * isSelected is mutable so setSelectedPosition can flip it on the stored item without
     * replacing it.
     */
    data class Item(var isSelected: Boolean, val titleId: Int)

    override fun getItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        dropDownView: Boolean
    ): View {
        val binding =
            IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val item = getItem(position)
        with(binding) {
            // the leading icon is hidden in the drop-down list or when checks are disabled
            icon.visibility = if (dropDownView ||
                !showChecks
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            item?.let {
                textview.setTextColor(ContextCompat.getColor(parent.context,
                    if (dropDownView) {
                        if (item.isSelected) R.color.colorPrimary else R.color.color_of_title
                    } else {
                        R.color.grey_400
                    }))
                textview.text = parent.context.getString(it.titleId)
            }
        }
        return binding.root
    }

    fun setSelectedPosition(position: Int) {
        // The previous flag is cleared first so only one item is marked at a time; on the first
        // call selectedPosition is null and nothing is cleared.
        selectedPosition?.let { getItem(it)?.isSelected = false }
        getItem(position)?.isSelected = true
        selectedPosition = position
        notifyDataSetChanged()
    }

    companion object {
        fun createItems(titleIds: List<Int>) =
            with(ArrayList<Item>()) {
                titleIds.forEach { add(Item(false, it)) }
                this
            }
    }
}
