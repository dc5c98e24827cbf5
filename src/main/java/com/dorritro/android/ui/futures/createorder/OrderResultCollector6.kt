/*
 * Suspends collecting orderResultEvents into the shared OrderResultSink object, not a new
 * instance.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderResultCollector6(fragment: CreateOrderFuturesFragment) {
    fragment.viewModel.orderResultEvents.collect(OrderResultSink)
}
