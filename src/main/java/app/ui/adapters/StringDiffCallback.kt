/*
 * Uses plain string equality for both checks, so edited text shows up as a removal plus an
 * insertion rather than as a change.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(
        oldItem: String, newItem: String
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: String, newItem: String
    ): Boolean {
        return oldItem == newItem
    }
}
