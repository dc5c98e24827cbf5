/*
 * Suspends while collecting priceFieldFlow from fragment.viewModelOf(), passing each holder to its
 * collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect27(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().priceFieldFlow.collect(OnViewCreatedCollect27Collector(fragment))
}
