/*
 * Suspends while collecting refreshFlow from fragment.viewModelOf(), routing each Unit emission to
 * its collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect23(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().refreshFlow.collect(OnViewCreatedCollect23Collector(fragment))
}
