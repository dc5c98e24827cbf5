/*
 * Lists plain strings, one per text view, and hands the tapped string to the listener given at
 * construction. Rows are diffed with StringDiffCallback, so a row is matched only by its exact
 * text.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SemiBoldTextBinding
import com.dorritro.android.ui.base.BaseListAdapter

class SearchedItemAdapter(private var onSearchedItemClick: OnSearchedItemClickListener) :
    BaseListAdapter<String, SearchedItemAdapter.SearchedItemViewHolder>(StringDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchedItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = SemiBoldTextBinding.inflate(inflater, parent, false)
        return SearchedItemViewHolder(view)
    }

    inner class SearchedItemViewHolder(private val binding: SemiBoldTextBinding) :
        BaseViewHolder<String>(binding.root) {
        /**
         * Each rebind replaces the click listener, so a recycled view always reports the string it
         * currently shows.
         */
        override fun bind(item: String) {
            binding.text.text = item
            binding.text.setOnClickListener {
                onSearchedItemClick.onSelected(item)
            }
        }
    }

    interface OnSearchedItemClickListener {
        fun onSelected(item: String)
    }
}
