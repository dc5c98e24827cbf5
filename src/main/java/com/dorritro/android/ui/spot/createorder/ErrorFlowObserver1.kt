/*
 * Suspends while collecting the price input flow, forwarding each value not flagged userEdited as
 * price text.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun ErrorFlowObserver1(fragment: CreateOrderSpotFragment) {
    getCreateOrderViewModelOf(fragment).priceInputFlow.collect {
        if (!it.userEdited) forwardPriceText(fragment, it.value)
    }
}
