/*
 * Suspends collecting the view model's refreshFlow into a RefreshEmitter built for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderStateCollector41(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.refreshFlow.collect(RefreshEmitter(fragment))
}
