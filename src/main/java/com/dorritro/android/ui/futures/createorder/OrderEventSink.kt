/*
 * Turns position-update events into navigation to the update screen. Each emitted OneShotEvent is
 * read through takeValue, and only a non-null PositionUpdate leads to navigation. Its position,
 * amount and price are passed, in that order, to updateDirections.
 */
package com.dorritro.android.ui.futures.createorder

import androidx.navigation.fragment.findNavController
import app.result.OneShotEvent
import app.utils.navigateSafely
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class OrderEventSink(private val fragment: CreateOrderFuturesFragment) : FlowCollector<OneShotEvent<CreateOrderFuturesViewModel.PositionUpdate>> {
    override suspend fun emit(value: OneShotEvent<CreateOrderFuturesViewModel.PositionUpdate>) {
        // A null result from takeValue means there is nothing to act on, so no navigation happens.
        val update = value.takeValue()
        if (update != null) {
            fragment.findNavController().navigateSafely(
                FuturesFragmentDirections.updateDirections(update.position, update.amount, update.price),
            )
        }
    }
}
