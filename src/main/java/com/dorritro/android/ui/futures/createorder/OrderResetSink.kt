/*
 * Each Unit close signal, which carries no data, calls the fragment's highlightTakeProfit.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class OrderResetSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.highlightTakeProfit()
    }
}
