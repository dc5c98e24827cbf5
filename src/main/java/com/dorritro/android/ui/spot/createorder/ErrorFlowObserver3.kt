/*
 * Suspends while collecting the amount input flow, forwarding each value not flagged userEdited to
 * forwardTabText.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun ErrorFlowObserver3(fragment: CreateOrderSpotFragment) {
    getCreateOrderViewModelOf(fragment).amountInputFlow.collect {
        if (!it.userEdited) forwardTabText(fragment, it.value)
    }
}
