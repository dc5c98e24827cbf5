/*
 * Forwards sellButtonFlow ButtonState values to the fragment's onShortButtonStateChanged, so the
 * short button follows each view model state.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OnViewCreatedCollector35(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().sellButtonFlow.collect(object : FlowCollector<CreateOrderFuturesViewModel.ButtonState> {
        override suspend fun emit(value: CreateOrderFuturesViewModel.ButtonState) {
            fragment.onShortButtonStateChanged(value)
        }
    })
}
