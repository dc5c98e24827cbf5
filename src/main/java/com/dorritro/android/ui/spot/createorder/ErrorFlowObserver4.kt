/*
 * Suspends while collecting baseQuoteFlow, forwarding each value not flagged userEdited to
 * forwardTotalText.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun ErrorFlowObserver4(fragment: CreateOrderSpotFragment) {
    getCreateOrderViewModelOf(fragment).baseQuoteFlow.collect {
        if (!it.userEdited) forwardTotalText(fragment, it.value)
    }
}
