/*
 * Shows the three order book types as a fixed list of icon-and-label rows and reports a tapped row
 * to the listener passed in. The list is submitted once, at construction, so the order here is the
 * display order. Each row is inflated from LinearIconLabelBinding and bound by the inner view
 * holder, which reaches the listener through the outer adapter.
 */
package com.dorritro.android.ui.futures.createorder.dialog.orderbooktype

import android.view.ViewGroup
import android.view.LayoutInflater
import app.binding.LinearIconLabelBinding
import com.dorritro.android.ui.base.BaseListAdapter
import exchange.model.OrderBookType

class OrderBookTypeAdapter(
    private val onOrderBookTypeClick: OnOrderBookTypeClickListener
) : BaseListAdapter<OrderBookType, OrderBookTypeAdapter.OrderBookTypeViewHolder>(OrderBookTypeDiffCallback()) {
    init {
        submitList(listOf(OrderBookType.BUY_SELL, OrderBookType.JUST_SELL, OrderBookType.JUST_BUY))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderBookTypeViewHolder {
        val binding = LinearIconLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderBookTypeViewHolder(binding)
    }

    interface OnOrderBookTypeClickListener {
        fun onOrderBookTypeClick(orderBookType : OrderBookType)
    }

    inner class OrderBookTypeViewHolder(private val binding: LinearIconLabelBinding) :
        BaseListAdapter.BaseViewHolder<OrderBookType>(binding.root) {
        override fun bind(item: OrderBookType)  {
            binding.run {

                boldText.text = item.title
                imageView.setImageResource(item.icon)

                // Only the listener is called here; any dismissal or state change is left to the
                // listener.
                root.setOnClickListener {
                    onOrderBookTypeClick.onOrderBookTypeClick(item)
                }

            }
        }
    }
}
