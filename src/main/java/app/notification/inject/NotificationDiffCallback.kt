/*
 * Tells the list diff that two notifications are the same item only when the whole objects are
 * equal, and that their contents match when their ids match.
 */
package app.notification.inject

import androidx.recyclerview.widget.DiffUtil
import exchange.model.UserNotification

class NotificationDiffCallback : DiffUtil.ItemCallback<UserNotification>() {
    override fun areItemsTheSame(oldItem: UserNotification, newItem: UserNotification) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UserNotification, newItem: UserNotification) =
        oldItem.id == newItem.id
}
