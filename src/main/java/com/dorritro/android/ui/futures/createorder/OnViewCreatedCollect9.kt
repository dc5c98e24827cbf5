/*
 * Suspends while collecting signalFlow from fragment.viewModelOf(), handing each event to the
 * collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect9(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().signalFlow.collect(OnViewCreatedCollect9Collector(fragment))
}
