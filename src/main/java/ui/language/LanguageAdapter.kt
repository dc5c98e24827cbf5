/*
 * Lists CommunicationLanguage items as single-button rows labelled with the display name. It
 * reports taps through the base adapter's listener and matches rows by locale through
 * LanguageDiffCallback.
 */
package ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SingleButtonBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.CommunicationLanguage

class LanguageAdapter :
    BaseListAdapter<CommunicationLanguage, LanguageAdapter.LanguageViewHolder>(
        LanguageDiffCallback()
    ) {

    inner class LanguageViewHolder(
        private val itemLanguageBinding: SingleButtonBinding
    ) : BaseViewHolder<CommunicationLanguage>(itemLanguageBinding.root) {

        /**
         * Scoping with the root makes text and setOnClickListener act on the button itself, and
         * bind returns what the last call returns, which is Unit.
         */
        override fun bind(item: CommunicationLanguage) = with(itemLanguageBinding.root) {
            text = item.displayName
            setOnClickListener { itemClickListener?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = SingleButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }
}
