/*
 * Treats language items with the same locale as the same row, so a change in any other compared
 * field rebinds that row in place instead of removing and reinserting it.
 */
package ui.language

import androidx.recyclerview.widget.DiffUtil
import exchange.model.CommunicationLanguage

class LanguageDiffCallback : DiffUtil.ItemCallback<CommunicationLanguage>() {
    override fun areItemsTheSame(
        oldItem: CommunicationLanguage,
        newItem: CommunicationLanguage
    ): Boolean {
        return oldItem.locale == newItem.locale
    }

    override fun areContentsTheSame(
        oldItem: CommunicationLanguage,
        newItem: CommunicationLanguage
    ): Boolean {
        return oldItem == newItem
    }
}
