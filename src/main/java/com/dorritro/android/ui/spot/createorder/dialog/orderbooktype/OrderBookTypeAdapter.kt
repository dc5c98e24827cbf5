/*
 * Lists the three order book types as icon-and-label rows and reports a tapped row's type to the
 * listener given at construction. The list is fixed once at init through submitList, and the diff
 * callback decides which rows rebind.
 */
package com.dorritro.android.ui.spot.createorder.dialog.orderbooktype

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorritro.android.ui.base.BaseListAdapter
import app.binding.LinearIconLabelBinding
import exchange.model.OrderBookType

class OrderBookTypeAdapter(private val onOrderBookTypeClick: OrderBookTypeClickListener) :
    BaseListAdapter<OrderBookType, OrderBookTypeAdapter.OrderBookTypeViewHolder>(OrderBookTypeDiffCallback()) {


    init {
        // The order of this list is the on-screen order, so no caller has to supply data.
        submitList(listOf(OrderBookType.BUY_SELL, OrderBookType.JUST_SELL, OrderBookType.JUST_BUY))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBookTypeViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = LinearIconLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderBookTypeViewHolder(binding)
    }

    inner class OrderBookTypeViewHolder(private val binding: LinearIconLabelBinding) :
        BaseListAdapter.BaseViewHolder<OrderBookType>(binding.root) {

        override fun bind(item: OrderBookType) {
            binding.boldText.setText(item.title)
            binding.imageView.setImageResource(item.icon)
            // The listener is set again on each bind and captures the bound item, so a recycled
            // holder reports its current type.
            binding.root.setOnClickListener { onOrderBookTypeClick.onOrderBookTypeSelected(item) }
        }
    }

    interface OrderBookTypeClickListener {
        fun onOrderBookTypeSelected(orderBookType: OrderBookType)
    }
}
