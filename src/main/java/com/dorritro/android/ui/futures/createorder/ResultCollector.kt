/*
 * Reusable collector that hands each emitted TimeInForce to the fragment's onTimeInForceChanged,
 * for any Flow of TimeInForce.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.TimeInForce
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<TimeInForce> {

    override suspend fun emit(value: TimeInForce) {
        fragment.onTimeInForceChanged(value)
    }
}
