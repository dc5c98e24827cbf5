/*
 * Hands each pair of order book element lists straight to the fragment's onOrderBookChanged. The
 * pair is passed unchanged, with nothing checked here.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.OrderBookElement
import kotlinx.coroutines.flow.FlowCollector

internal class OrderListsSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<Pair<List<OrderBookElement>, List<OrderBookElement>>> {
    override suspend fun emit(value: Pair<List<OrderBookElement>, List<OrderBookElement>>) {
        fragment.onOrderBookChanged(value)
    }
}
