/*
 * Forwards buyButtonFlow ButtonState values to the fragment's onLongButtonStateChanged, so the
 * long button follows each view model state.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OnViewCreatedCollector34(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().buyButtonFlow.collect(object : FlowCollector<CreateOrderFuturesViewModel.ButtonState> {
        override suspend fun emit(value: CreateOrderFuturesViewModel.ButtonState) {
            fragment.onLongButtonStateChanged(value)
        }
    })
}
