/*
 * Suspends while collecting tpslEnabledFlow from fragment.viewModelOf(), sending each Boolean to
 * its collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect25(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().tpslEnabledFlow.collect(OnViewCreatedCollect25Collector(fragment))
}
