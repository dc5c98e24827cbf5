/*
 * Passes each String from the view model's errorMessages flow to the fragment's
 * onLongShortAmountChanged handler.
 */
package com.dorritro.android.ui.futures.createorder

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OnViewCreatedCollector37(fragment: CreateOrderFuturesFragment) {
    fragment.viewModelOf().errorMessages.collect(object : FlowCollector<String> {
        override suspend fun emit(value: String) {
            fragment.onLongShortAmountChanged(value)
        }
    })
}
