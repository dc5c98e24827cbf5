/*
 * Tells DiffUtil that two buttons are the same entry when their titles match, and unchanged only
 * when they are equal as a whole.
 */
package app.home

import androidx.recyclerview.widget.DiffUtil
import exchange.model.HomeButton

class HomeButtonDiffCallback : DiffUtil.ItemCallback<HomeButton>() {
    override fun areItemsTheSame(oldItem: HomeButton, newItem: HomeButton): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: HomeButton, newItem: HomeButton): Boolean {
        return oldItem == newItem
    }
}
