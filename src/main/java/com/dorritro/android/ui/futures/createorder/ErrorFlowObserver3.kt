/*
 * Relays each positionsState value, a list state of open futures orders, to the fragment's
 * onOpenOrdersStateChanged handler.
 */
package com.dorritro.android.ui.futures.createorder

import exchange.model.FuturesOpenOrder
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ErrorFlowObserver3(fragment: CreateOrderFuturesFragment) {
    // collect calls emit sequentially, so each state is handled before the next is taken.
    fragment.viewModelOf().positionsState.collect(object : FlowCollector<CreateOrderFuturesViewModel.ListUiState<List<FuturesOpenOrder>>> {
        override suspend fun emit(value: CreateOrderFuturesViewModel.ListUiState<List<FuturesOpenOrder>>) {
            fragment.onOpenOrdersStateChanged(value)
        }
    })
}
