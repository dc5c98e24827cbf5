/*
 * Renders announcements as title rows in a looping carousel adapter. onCreateViewHolder inflates
 * one TitleTextBinding per holder, and bind sets the row's text to the item's title and attaches a
 * click handler. The handler calls itemClickListener() when tapped, so it uses whatever listener
 * is current then, and the tap is ignored when that returns null.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TitleTextBinding
import app.ui.carousel.LoopingListAdapter as BaseListAdapter
import exchange.model.Announcement

class AnnouncementAdapter :
    BaseListAdapter<Announcement, AnnouncementAdapter.AnnouncementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementViewHolder {
        val binding = TitleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnouncementViewHolder(binding)
    }

    inner class AnnouncementViewHolder(private val itemAnnouncementHomeBinding: TitleTextBinding) :
        BaseViewHolder<Announcement>(itemAnnouncementHomeBinding.root) {

        override fun bind(item: Announcement) {
            itemAnnouncementHomeBinding.textView.apply {
                text = item.title
                setOnClickListener {
                    itemClickListener()?.invoke(item)
                }
            }
        }
    }
}
