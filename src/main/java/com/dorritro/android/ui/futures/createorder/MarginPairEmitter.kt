/*
 * Forwards each emitted pair of strings to the fragment's renderMarginPair unchanged, one render
 * call per emission, in arrival order.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class MarginPairEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        fragment.renderMarginPair(value)
    }
}
