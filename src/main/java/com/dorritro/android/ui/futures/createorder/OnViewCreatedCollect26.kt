/*
 * Suspends while collecting uiState from fragment.viewModelOf(), delivering each OrderResult to
 * the collector.
 */
package com.dorritro.android.ui.futures.createorder

suspend fun CreateOrderFuturesFragment.OnViewCreatedCollect26(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().uiState.collect(OnViewCreatedCollect26Collector(fragment))
}
