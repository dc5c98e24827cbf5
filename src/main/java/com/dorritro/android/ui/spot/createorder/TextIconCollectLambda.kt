/*
 * Combines the sum amount filter text with the order book type; after both have emitted, every
 * change to either redraws the count text and delete icon through TextIconSuspendLambda.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TextIconCollectLambda(
    private val fragment: CreateOrderSpotFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        combine(fragment.spotViewModel.sumAmountFilterFlow, fragment.spotViewModel.orderBookTypeFlow) { string, orderBookType ->
            TextIconSuspendLambda(fragment).process(string, orderBookType)
        }.collect()
    }
}
