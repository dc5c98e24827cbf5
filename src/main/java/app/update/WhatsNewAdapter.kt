/*
 * Shows each change-log string as one text row, with WhatsNewDiffCallback deciding which rows
 * change when a new list is submitted.
 */
package app.update

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LinearTextBinding
import com.dorritro.android.ui.base.BaseListAdapter

class WhatsNewAdapter : BaseListAdapter<String, WhatsNewAdapter.WhatsNewViewHolder>(WhatsNewDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        val view = LinearTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsNewViewHolder(view)
    }

    inner class WhatsNewViewHolder(private val itemUpdateWhatsNewBinding: LinearTextBinding) :
        BaseViewHolder<String>(itemUpdateWhatsNewBinding.root) {
        /**
         * Sets the row text to the whole string as given, with no formatting.
         */
        override fun bind(item: String) {
            with(itemUpdateWhatsNewBinding) {
                textView.text = item
            }
        }
    }
}
