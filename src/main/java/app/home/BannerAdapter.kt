/*
 * Shows banners as image cards in a looping carousel adapter, inflating one CardImageBinding per
 * holder.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardImageBinding
import app.ui.carousel.LoopingListAdapter as BaseListAdapter
import exchange.model.Banner
import app.utils.ImageLoader

class BannerAdapter : BaseListAdapter<Banner, BannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = CardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(private val itemBannerBinding: CardImageBinding) :
        BaseViewHolder<Banner>(itemBannerBinding.root) {

        override fun bind(item: Banner) {
            // The image is requested through ImageLoader with the item's URL on every rebind of a
            // holder.
            ImageLoader.loadImage(itemView.context, item.imageUrl, itemBannerBinding.imageView)

            // The listener is looked up at tap time, so one set after binding still applies; a
            // null result drops the tap.
            itemBannerBinding.root.setOnClickListener {
                itemClickListener()?.invoke(item)
            }
        }
    }
}
