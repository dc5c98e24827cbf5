/*
 * Relays each positionHistory list state from the view model to the fragment's
 * onPositionsStateChanged handler, in emission order.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.PositionInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorFlowObserver2(fragment: CreateOrderFuturesFragment) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    fragment.viewModelOf().positionHistory.collect(object : FlowCollector<CreateOrderFuturesViewModel.ListUiState<List<PositionInfo>>> {
        override suspend fun emit(value: CreateOrderFuturesViewModel.ListUiState<List<PositionInfo>>) {
            fragment.onPositionsStateChanged(value)
        }
    })
}
