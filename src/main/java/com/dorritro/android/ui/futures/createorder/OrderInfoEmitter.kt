/*
 * Passes each CoinUnit emitted for order info directly to the fragment's renderOrderInfo, one
 * render call per emission, in arrival order.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.CoinUnit
import kotlinx.coroutines.flow.FlowCollector

internal class OrderInfoEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<CoinUnit> {
    override suspend fun emit(value: CoinUnit) {
        fragment.renderOrderInfo(value)
    }
}
