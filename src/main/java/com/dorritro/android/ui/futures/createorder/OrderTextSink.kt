/*
 * Passes each Holder of String to showAmountError as it is, without unwrapping it.
 */
package com.dorritro.android.ui.futures.createorder

import app.result.Holder
import kotlinx.coroutines.flow.FlowCollector

internal class OrderTextSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<Holder<String>> {
    override suspend fun emit(value: Holder<String>) {
        fragment.showAmountError(value)
    }
}
