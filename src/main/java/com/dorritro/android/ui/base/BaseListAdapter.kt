/*
 * Base for RecyclerView list adapters in which each view holder binds one item, handed to it by
 * onBindViewHolder. It also holds one optional item-click callback for subclasses to read.
 */
package com.dorritro.android.ui.base

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : BaseListAdapter.BaseViewHolder<T>>(
    diffUtil: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, VH>(diffUtil) {
    abstract class BaseViewHolder<T>(baseView: View) : RecyclerView.ViewHolder(baseView) {

        abstract fun bind(item: T)

        /**
         * These read through the item view's context, so results follow that context's
         * configuration.
         */
        fun getColorRes(@ColorRes id: Int) = itemView.context.getColor(id)

        fun getStringRes(@StringRes id: Int) = itemView.context.getString(id)

        fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
            return itemView.context.getString(id, *formatArgs)
        }
    }

    // The accessors are renamed on the JVM, as getItemClickListener and setItemClickListener exist.
    @get:JvmName("itemClickListenerValue") @set:JvmName("assignItemClickListener")
    var itemClickListener: ((T) -> Unit)? = null

    override fun submitList(list: List<T>?) {
        // Submitting a new list instance each time makes ListAdapter diff even when the caller
        // passes back the same list it mutated; null becomes an empty list.
        val mutableList = mutableListOf<T>()
        list?.let { mutableList.addAll(it) }
        super.submitList(mutableList)
    }

    protected fun getItemClickListener() = itemClickListener

    fun setItemClickListener(listener: ((item: T) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }
}
