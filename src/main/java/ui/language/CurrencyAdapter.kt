/*
 * Lists CommunicationLanguage items in header-style rows that show the display name and an
 * indicator view for the selected item. It reuses LanguageDiffCallback, so rows are matched by
 * locale, and it reports taps through the base adapter's listener.
 */
package ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ItemHeaderBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.CommunicationLanguage

class CurrencyAdapter :
    BaseListAdapter<CommunicationLanguage, CurrencyAdapter.CurrencyViewHolder>(
        LanguageDiffCallback()
    ) {

    inner class CurrencyViewHolder(
        private val itemLanguageBinding: ItemHeaderBinding
    ) : BaseViewHolder<CommunicationLanguage>(itemLanguageBinding.root) {

        override fun bind(item: CommunicationLanguage) = with(itemLanguageBinding) {
            titleText.text = item.displayName
            // Both states are set because holders are recycled; GONE also frees the indicator's
            // space in the row.
            selectedIv.visibility = if(item.isSelected) View.VISIBLE else View.GONE
            // The listener goes on the row root each time it is bound, so a tap reports the item
            // now shown; with no listener set, the tap does nothing.
            root.run {
                setOnClickListener { itemClickListener?.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val itemLanguageBinding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(itemLanguageBinding)
    }
}
