/*
 * Suspends collecting the view model's positionEvents into an OrderEventSink for this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderEventCollector7(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.positionEvents.collect(OrderEventSink(fragment))
}
