/*
 * Suspends collecting the futures view model's instrumentInfoFlow into an OrderItemSink.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun OrderItemCollector2(fragment: CreateOrderFuturesFragment) {
    fragment.futuresViewModel.instrumentInfoFlow.collect(OrderItemSink(fragment))
}
