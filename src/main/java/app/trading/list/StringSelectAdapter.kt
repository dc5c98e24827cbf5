/*
 * Backs a single-choice list of plain strings. createItems wraps each string in an unselected
 * StringItem, and getItemView draws a row one way inside the popup and another way outside it.
 * select moves the selected flag and uses selectedIndex to clear the previous choice before it
 * marks the new one.
 */
package app.trading.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ImageLabelBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseArrayAdapter

class StringSelectAdapter(context: Context, items: List<String>) : BaseArrayAdapter<
        StringSelectAdapter.StringItem>(context, createItems(items)) {

    companion object {
        fun createItems(titleIds: List<String>): List<StringItem> {
            val list = mutableListOf<StringItem>()
            titleIds.forEach { value: String ->
                list.add(StringItem(selected = false, title = value))
            }
            return list
        }
    }

    private var selectedIndex: Int? = null

    /**
     * equals and hashCode both include the mutable selected flag as well as the title, so
     * selecting an item changes its equality and hash; for example a selected "A" hashes to
     * 31*1+65 = 96.
     */
    class StringItem(var selected: Boolean, val title: String) {
        override fun hashCode(): Int {
            var result = if (selected) 1 else 0
            result = 31 * result + title.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringItem) return false

            if (selected != other.selected) return false
            if (title != other.title) return false

            return true
        }

        override fun toString(): String {
            return "Item(isSelected=$selected, title=$title)"
        }
    }

    override fun getItemView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        inPopup: Boolean
    ): View {
        val binding = ImageLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val item = getItem(position)

        // Hide icon when shown inside the popup list
        binding.imageIcon.visibility = if (inPopup) View.INVISIBLE else View.VISIBLE

        if (item != null) {
            // In the popup the selected entry is drawn in primary and the others in text_primary;
            // outside the popup every item uses secondary.
            val colorResId = if (inPopup) {
                if (item.selected) R.color.primary else R.color.text_primary
            } else {
                R.color.secondary
            }
            val color = ContextCompat.getColor(parent.context, colorResId)
            binding.labelBold.setTextColor(color)
            binding.labelBold.text = item.title
        }

        return binding.root
    }

    fun select(index: Int) {
        // The old index is cleared before the new one is set, so calling select(2) twice still
        // leaves item 2 selected. notifyDataSetChanged then redraws all rows with their new
        // colors.
        selectedIndex?.let { getItem(it)?.selected = false }
        getItem(index)?.selected = true

        selectedIndex = index
        notifyDataSetChanged()
    }
}
