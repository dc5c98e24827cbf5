/*
 * Relays each margin-side value, null included, from the create-order view model to the fragment's
 * forwardOrderSide through a private collector.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.OrderSide
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends while the flow keeps emitting, so it needs its own coroutine that can be cancelled.
 */
internal suspend fun CreateOrderSpotFragment.collectMarginSide() {
    getCreateOrderViewModelOf().marginSideFlow.collect(AmountCollector.from(this))
}

private class AmountCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<OrderSide?> {
    override suspend fun emit(value: OrderSide?) {
        handle(value)
    }

    private suspend fun handle(side: OrderSide?) {
        fragment.forwardOrderSide(side)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): AmountCollector = AmountCollector(f)
    }
}
