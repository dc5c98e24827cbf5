/*
 * Pairs instrument info with the private state flow; once both have emitted, each new value from
 * either creates a fresh SecondCombineSuspendLambda to update the view model's instrument flag.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SecondFlowCollectLambda(
    private val fragment: CreateOrderSpotFragment,
) {
    suspend fun setup(coroutineScope: CoroutineScope) {
        fragment.spotViewModel.instrumentInfoFlow.combine(
            fragment.networkMonitor.privateStateFlow
        ) { info, event ->
            SecondCombineSuspendLambda(fragment).update(info, event)
        }.collect()
    }
}
