/*
 * Treats announcements with equal ids as the same row, and rebinds that row only when full
 * equality fails.
 */
package notifications

import androidx.recyclerview.widget.DiffUtil

import exchange.model.Announcement

class NotificationDiffCallback : DiffUtil.ItemCallback<Announcement>() {

    override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement): Boolean {
        return oldItem.id == newItem.id
    }
}
