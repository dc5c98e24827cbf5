/*
 * Collects tickerFlow for as long as the calling coroutine runs, handing every ticker to a new
 * ResultFlowCollector bound to the fragment.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope

class ResultCollectLambda(
    private val fragment: CreateOrderSpotFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.spotViewModel.tickerFlow.collect(
            ResultFlowCollector(fragment)
        )
    }
}
