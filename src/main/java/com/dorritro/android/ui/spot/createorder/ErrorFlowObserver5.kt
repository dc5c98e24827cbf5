/*
 * Suspends while collecting the input mode flow, forwarding every mode to forwardModeChange with
 * no filtering.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.collect

@JvmSynthetic
internal suspend fun ErrorFlowObserver5(fragment: CreateOrderSpotFragment) {
    getCreateOrderViewModelOf(fragment).inputModeFlow.collect { mode ->
        forwardModeChange(fragment, mode)
    }
}
