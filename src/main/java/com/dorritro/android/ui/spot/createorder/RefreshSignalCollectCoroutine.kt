/*
 * Turns each refresh event from the view model into navigation to the trade-history destination.
 * The Unit payload carries no data, so every emission makes one navigation attempt.
 */
package com.dorritro.android.ui.spot.createorder

import androidx.navigation.fragment.findNavController
import app.utils.navigateSafely
import com.dorritro.android.ui.spot.SpotNavDirections
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CreateOrderSpotFragment.collectRefreshEvents() {
    getCreateOrderViewModelOf().refreshEvents.collect(RefreshSignalCollector.from(this))
}

private class RefreshSignalCollector private constructor(private val fragment: CreateOrderSpotFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handle(value)
    }

    private suspend fun handle(ignored: Unit) {
        // findNavController is looked up at each event, so the fragment must still be attached to
        // its navigation host when the event arrives.
        fragment.findNavController().navigateSafely(SpotNavDirections.toTradeHistory())
    }

    companion object {
        fun from(f: CreateOrderSpotFragment): RefreshSignalCollector = RefreshSignalCollector(f)
    }
}
