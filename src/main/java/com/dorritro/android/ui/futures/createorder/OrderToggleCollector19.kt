/*
 * Suspends collecting the view model's isTpslFlow into an OrderToggleSink for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderToggleCollector19(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.isTpslFlow.collect(OrderToggleSink(fragment))
}
