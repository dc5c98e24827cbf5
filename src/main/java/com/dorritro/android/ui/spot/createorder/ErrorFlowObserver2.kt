/*
 * Suspends while collecting the trigger price flow, forwarding each value not flagged userEdited
 * as trigger-price text.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun ErrorFlowObserver2(fragment: CreateOrderSpotFragment) {
    getCreateOrderViewModelOf(fragment).triggerPriceFlow.collect {
        if (!it.userEdited) forwardTriggerPriceText(fragment, it.value)
    }
}
