/*
 * Suspends collecting the view model's closeSignals into an OrderResetSink for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderResetCollector21(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.closeSignals.collect(OrderResetSink(fragment))
}
