/*
 * Shows each Announcement in a CircleStatBinding row, with title, body and formatted creation
 * time, while NotificationDiffCallback decides row identity.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.CircleStatBinding

import com.dorritro.android.ui.base.BaseListAdapter

import exchange.model.Announcement

import app.utils.TimeFormatter.formatTimestamp

class NotificationAdapter : BaseListAdapter<Announcement, NotificationAdapter.NotificationViewHolder>(NotificationDiffCallback()) {

    inner class NotificationViewHolder(private val itemNotificationBinding: CircleStatBinding) :
        BaseListAdapter.BaseViewHolder<Announcement>(itemNotificationBinding.root) {

        override fun bind(item: Announcement) {
            itemNotificationBinding.apply {
                boldText.text = item.title
                firstText.text = item.body
                secondText.text = formatTimestamp(item.createdAt)
                // Only the semiBoldText view reacts to clicks, and it passes the bound
                // announcement to itemClickListener. Nothing happens when the listener is null.
                semiBoldText.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // Passing false leaves attaching the inflated view to the RecyclerView.
        val binding = CircleStatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }
}
