/*
 * Suspends while collecting navigationFlow from fragment.viewModelOf(), passing each event to its
 * collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect8(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().navigationFlow.collect(OnViewCreatedCollect8Collector(fragment))
}
