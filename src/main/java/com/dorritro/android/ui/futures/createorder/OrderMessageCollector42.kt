/*
 * Suspends collecting the view model's positionInfoFlow into an OrderMessageSink for this
 * fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderMessageCollector42(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.positionInfoFlow.collect(OrderMessageSink(fragment))
}
