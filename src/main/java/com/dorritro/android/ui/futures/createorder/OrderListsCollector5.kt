/*
 * Suspends collecting the view model's bidAskLevels into an OrderListsSink for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderListsCollector5(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.bidAskLevels.collect(OrderListsSink(fragment))
}
