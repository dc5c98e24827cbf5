package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal class QuotePairEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<Pair<String, String>> {

    /**
     * Hands each quote pair to the fragment unchanged, in emission order.
     */
    override suspend fun emit(value: Pair<String, String>) {
        fragment.renderQuotePair(value)
    }
}
