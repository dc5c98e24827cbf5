/*
 * Backs a single-choice list of string resource ids. createItems wraps each id in an unselected
 * TitleItem, and getItemView resolves the text with getString each time it draws a row, coloring
 * the row by whether it is in the popup and whether it is selected. select clears the item at
 * selectedIndex, marks the new one and records its index.
 */
package app.trading.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.IconLabelBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseArrayAdapter

class TitleSelectAdapter(context: Context, items: List<Int>) : BaseArrayAdapter<
        TitleSelectAdapter.TitleItem>(context, createItems(items)) {

    companion object {
        fun createItems(titleIds: List<Int>): List<TitleItem> {
            val list = mutableListOf<TitleItem>()
            titleIds.forEach { value: Int ->
                list.add(TitleItem(selected = false, titleId = value))
            }
            return list
        }
    }

    private var selectedIndex: Int? = null

    /**
     * equals and hashCode both include the mutable selected flag, so selecting an item changes its
     * equality; for example titleId 5 hashes to 36 when selected and to 5 when not.
     */
    class TitleItem(var selected: Boolean, val titleId: Int) {
        override fun hashCode(): Int {
            var result = if (selected) 1 else 0
            result = 31 * result + titleId
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleItem) return false

            if (selected != other.selected) return false
            if (titleId != other.titleId) return false

            return true
        }

        override fun toString(): String {
            return "Item(isSelected=$selected, titleId=$titleId)"
        }

    }

    override fun getItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        inPopup: Boolean
    ): View {
        val binding = IconLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val item = getItem(position)

        // INVISIBLE keeps the icon's space in popup rows instead of collapsing it.
        binding.icon.visibility = if (inPopup) View.INVISIBLE else View.VISIBLE

        if (item != null) {
            // In the popup the selected entry is drawn in primary and the others in text_primary;
            // outside the popup every item uses secondary.
            val colorResId = if (inPopup) {
                if (item.selected) R.color.primary else R.color.text_primary
            } else {
                R.color.secondary
            }
            val color = ContextCompat.getColor(parent.context, colorResId)
            binding.textview.setTextColor(color)
            // The id is resolved on every draw, so each titleId must name an existing string
            // resource.
            binding.textview.text = parent.context.getString(item.titleId)
        }

        return binding.root
    }

    fun select(index: Int) {
        // The previous flag is cleared before the new one is set, so selecting the same index
        // twice leaves it selected, and notifyDataSetChanged redraws every row.
        selectedIndex?.let { getItem(it)?.selected = false }
        getItem(index)?.selected = true

        selectedIndex = index
        notifyDataSetChanged()
    }
}
