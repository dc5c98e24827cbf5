/*
 * Suspends while collecting autoFillEnabledFlow from fragment.viewModelOf(), feeding each Boolean
 * into the collector built below.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect24(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().autoFillEnabledFlow.collect(OnViewCreatedCollect24Collector(fragment))
}
