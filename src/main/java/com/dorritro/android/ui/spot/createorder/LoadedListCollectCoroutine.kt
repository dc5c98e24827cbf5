/*
 * Feeds each open-orders tab state from the view model, null included, to the fragment's
 * forwardTradeState. The collector keeps only the fragment reference and does no filtering or
 * mapping.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.SpotOpenOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does not return until the flow completes or the calling coroutine is cancelled.
 */
internal suspend fun CreateOrderSpotFragment.collectOpenOrders() {
    getCreateOrderViewModelOf().openOrdersTabState.collect(LoadedListCollector.from(this))
}

private class LoadedListCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<CreateOrderSpotViewModel.TabItemUiState<List<SpotOpenOrder>>?> {
    override suspend fun emit(value: CreateOrderSpotViewModel.TabItemUiState<List<SpotOpenOrder>>?) {
        handle(value)
    }

    private suspend fun handle(state: CreateOrderSpotViewModel.TabItemUiState<List<SpotOpenOrder>>?) {
        fragment.forwardTradeState(state)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): LoadedListCollector = LoadedListCollector(f)
    }
}
