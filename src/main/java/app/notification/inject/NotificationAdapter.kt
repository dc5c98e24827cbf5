/*
 * Shows a list of user notifications, one row per item, inflated from CircleBadgeBinding. The base
 * adapter gets NotificationDiffCallback to compare lists, and each view holder fills its row from
 * one UserNotification and reports taps through the base class's itemClickListener.
 */
package app.notification.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CircleBadgeBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.UserNotification
import app.utils.TimeFormatter.formatTimestamp

class NotificationAdapter :
    BaseListAdapter<UserNotification, NotificationAdapter.NotificationViewHolder>(NotificationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Inflated without attaching to the parent, since the RecyclerView adds the row itself.
        val binding = CircleBadgeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationViewHolder(binding)
    }


    inner class NotificationViewHolder(private val itemNotificationBinding: CircleBadgeBinding) :
        BaseViewHolder<UserNotification>(itemNotificationBinding.root) {

        override fun bind(item: UserNotification) {
            with(itemNotificationBinding) {
                visaRevPu.text = item.title
                visa.text = item.description
                visaRev.text = formatTimestamp(item.createdAt)
                unreadIndicator.visibility = if (!item.viewed) View.VISIBLE else View.GONE
                // Set again on every bind, so a recycled row reports its current item, not the one
                // it showed before.
                root.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
                viewMoreTv.visibility = View.GONE
            }
        }

    }
}
