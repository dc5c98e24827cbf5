/*
 * Each Boolean from the flow, true or false, goes straight to setTpslEnabled.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class OrderToggleSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setTpslEnabled(value)
    }
}
