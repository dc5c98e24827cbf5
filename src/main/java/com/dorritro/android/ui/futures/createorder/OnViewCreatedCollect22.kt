/*
 * Suspends while collecting amountTextFlow from fragment.viewModelOf(), passing each emitted
 * holder to the matching collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect22(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().amountTextFlow.collect(OnViewCreatedCollect22Collector(fragment))
}
