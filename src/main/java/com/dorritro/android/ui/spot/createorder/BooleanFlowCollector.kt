/*
 * Collector for spotSelectedFlow that passes every emitted flag on to the fragment's static
 * forwardBorrowVisibility helper.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(
    private val fragment: CreateOrderSpotFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(flag: Boolean) {
        CreateOrderSpotFragment.forwardBorrowVisibility(fragment, flag)
    }
}
