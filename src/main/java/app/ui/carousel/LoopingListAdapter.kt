/*
 * Base adapter for a carousel that scrolls in a loop. With two or more items it reports a huge
 * count and maps each adapter position back onto the real list by modulo. Subclasses supply the
 * view holders and may read the click listener through itemClickListener.
 */
package app.ui.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class LoopingListAdapter<T, VH : LoopingListAdapter.BaseViewHolder<T>>(
    items: List<T> = mutableListOf()
) : RecyclerView.Adapter<VH>() {
    private var clickListener: ((T) -> Unit)? = null
    private var items: List<T> = items

    fun getRealItemCount() = items.size

    protected fun itemClickListener(): ((T) -> Unit)? = clickListener

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items.isEmpty()) return
        // Example: with 3 items, position 7 binds items[1].
        holder.bind(items[position % getRealItemCount()])
    }

    fun setOnItemClickListener(listener: ((T) -> Unit)?) {
        clickListener = listener
    }

    fun setItems(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    // Reports an effectively endless count so the list can be scrolled in a loop
    override fun getItemCount(): Int {
        return if (items.size < 2) items.size else Int.MAX_VALUE
    }

    abstract class BaseViewHolder<T>(baseView: View) : RecyclerView.ViewHolder(baseView) {
        abstract fun bind(item: T)
    }
}
