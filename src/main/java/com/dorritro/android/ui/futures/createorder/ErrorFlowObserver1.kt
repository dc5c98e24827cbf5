/*
 * Collects the view model's closeEvent flow with an ErrorEventCollector1 bound to this fragment.
 */
package com.dorritro.android.ui.futures.createorder

internal suspend fun ErrorFlowObserver1(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().closeEvent.collect(ErrorEventCollector1(fragment))
}
