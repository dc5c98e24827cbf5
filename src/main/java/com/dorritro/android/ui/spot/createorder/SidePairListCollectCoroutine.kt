/*
 * Forwards each order-book snapshot from the view model's orderBookFlow to the fragment's
 * forwardOrderBooks without changing it. Each snapshot is a pair of OrderBookElement lists, or
 * null.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.OrderBookElement
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CreateOrderSpotFragment.collectOrderBooks() {
    getCreateOrderViewModelOf().orderBookFlow.collect(SidePairListCollector.from(this))
}

private class SidePairListCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<Pair<List<OrderBookElement>, List<OrderBookElement>>?> {
    override suspend fun emit(value: Pair<List<OrderBookElement>, List<OrderBookElement>>?) {
        handle(value)
    }

    private suspend fun handle(pair: Pair<List<OrderBookElement>, List<OrderBookElement>>?) {
        // The pair keeps the order the flow gave it, and which list comes first is settled between
        // the producer and forwardOrderBooks.
        fragment.forwardOrderBooks(pair)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): SidePairListCollector = SidePairListCollector(f)
    }
}
