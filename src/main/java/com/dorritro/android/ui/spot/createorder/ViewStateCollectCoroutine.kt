/*
 * Pipes each available-balance state from the view model, null included, to the fragment's
 * forwardSummary. It goes through a private collector that keeps only a fragment reference.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs until the flow completes or the coroutine is cancelled, so its lifetime follows that of the
 * calling coroutine.
 */
internal suspend fun CreateOrderSpotFragment.collectAvailableBalance() {
    getCreateOrderViewModelOf().availableBalanceState.collect(ViewStateCollector.from(this))
}

private class ViewStateCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<CreateOrderSpotViewModel.AvailableBalance?> {
    override suspend fun emit(value: CreateOrderSpotViewModel.AvailableBalance?) {
        handle(value)
    }

    private suspend fun handle(balance: CreateOrderSpotViewModel.AvailableBalance?) {
        fragment.forwardSummary(balance)
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): ViewStateCollector = ViewStateCollector(f)
    }
}
