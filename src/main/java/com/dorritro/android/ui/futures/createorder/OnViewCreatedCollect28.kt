/*
 * Suspends while collecting quantityFlow from fragment.viewModelOf(), giving each String to the
 * collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect28(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().quantityFlow.collect(OnViewCreatedCollect28Collector(fragment))
}
