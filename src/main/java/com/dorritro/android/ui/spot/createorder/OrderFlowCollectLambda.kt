/*
 * Combines instrument info with the spot state flow; once both have emitted, each new value from
 * either reruns CombineSuspendLambda to update the view model.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class OrderFlowCollectLambda(
    private val fragment: CreateOrderSpotFragment,
) {
    suspend fun setupInstrumentUpdates(coroutineScope: CoroutineScope) {
        fragment.spotViewModel.instrumentInfoFlow.combine(fragment.networkMonitor.spotStateFlow) { info, event ->
            CombineSuspendLambda(fragment).update(info, event)
        }.collect()
    }
}
