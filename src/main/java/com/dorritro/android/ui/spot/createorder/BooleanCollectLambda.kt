package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope

class BooleanCollectLambda(
    private val fragment: CreateOrderSpotFragment,
): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(p1: CoroutineScope) {
        // This suspends until spotSelectedFlow completes or the calling coroutine is cancelled.
        fragment.spotViewModel.spotSelectedFlow.collect(
            BooleanFlowCollector(fragment)
        )
    }
}
