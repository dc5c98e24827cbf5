/*
 * Forwards each instrument info value to both the order view model and the fragment.
 */
package com.dorritro.android.ui.futures.createorder

import app.instruments.futures.FuturesInstrumentsInfo
import kotlinx.coroutines.flow.FlowCollector

internal class OrderItemSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<FuturesInstrumentsInfo> {
    override suspend fun emit(value: FuturesInstrumentsInfo) {
        // The view model receives the value before the fragment's balance handler runs on it.
        fragment.viewModel.onInstrumentChanged(value)
        fragment.onAccountBalanceChanged(value)
    }
}
