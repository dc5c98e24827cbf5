/*
 * Lays out home-page shortcut buttons as cards, with HomeButtonDiffCallback deciding how the base
 * adapter applies list changes. Each holder is built from one inflated CardItemBinding and filled
 * in bind.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.CardItemBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.HomeButton

class HomeButtonAdapter :
    BaseListAdapter<HomeButton, HomeButtonAdapter.HomeButtonViewHolder>(HomeButtonDiffCallback()) {

    inner class HomeButtonViewHolder(private val itemHomePageButtonBinding: CardItemBinding) :
        BaseViewHolder<HomeButton>(itemHomePageButtonBinding.root) {
        override fun bind(item: HomeButton) {
            itemHomePageButtonBinding.apply {
                // Only a non-null icon resource is applied to the image view.
                item.icon?.let {
                    image.setImageResource(it)
                }
                subtitle.text = item.title
                // The title view acts as the new-item marker and shows only when isNew is true;
                // the button's title text goes into subtitle.
                title.isVisible = item.isNew
                root.setOnClickListener {
                    // itemClickListener is read as a property at tap time; when it is null, taps
                    // do nothing.
                    itemClickListener?.invoke(item)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeButtonViewHolder {
        val view = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeButtonViewHolder(view)
    }

}
