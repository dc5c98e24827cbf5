/*
 * Hands each outstanding-margin tab state to the fragment's forwardOpenOrdersState. Each state is
 * a list of MarginOutstanding wrapped in the view model's TabItemUiState, or null.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.MarginOutstanding
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CreateOrderSpotFragment.collectOutstanding() {
    getCreateOrderViewModelOf().outstandingTabState.collect(LoadedOrderListCollector.from(this))
}

private class LoadedOrderListCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<CreateOrderSpotViewModel.TabItemUiState<List<MarginOutstanding>>?> {
    override suspend fun emit(value: CreateOrderSpotViewModel.TabItemUiState<List<MarginOutstanding>>?) {
        handle(value)
    }

    /**
     * Null states are passed on unchanged, so forwardOpenOrdersState has to accept them.
     */
    private suspend fun handle(state: CreateOrderSpotViewModel.TabItemUiState<List<MarginOutstanding>>?) {
        fragment.forwardOpenOrdersState(state)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): LoadedOrderListCollector = LoadedOrderListCollector(f)
    }
}
