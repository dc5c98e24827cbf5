/*
 * Passes each order-side value from the view model's sideFlow, null included, to the fragment's
 * forwardSideColors, one emission at a time.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.OrderSide
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CreateOrderSpotFragment.collectSide() {
    getCreateOrderViewModelOf().sideFlow.collect(ItemCollector.from(this))
}

private class ItemCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<OrderSide?> {
    override suspend fun emit(value: OrderSide?) {
        handle(value)
    }

    private suspend fun handle(side: OrderSide?) {
        // Runs inside the collecting coroutine, so a slow handler delays the handling of the next
        // sideFlow value.
        fragment.forwardSideColors(side)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): ItemCollector = ItemCollector(f)
    }
}
