/*
 * Treats two change-log lines as the same item only when their text is equal.
 */
package app.update

import androidx.recyclerview.widget.DiffUtil

class WhatsNewDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
