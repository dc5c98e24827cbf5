/*
 * Receives each combined pair of instrument info and spot-state event, and passes the possibly
 * null info plus the event's unwrapped value to updateInstrument.
 */
package com.dorritro.android.ui.spot.createorder

import app.instruments.spot.SpotInstrumentsInfo
import app.result.OneShotEvent

class CombineSuspendLambda(
    private val fragment: CreateOrderSpotFragment,
) {
    suspend fun update(spotInstrumentsInfo: SpotInstrumentsInfo?, oneShotEvent: OneShotEvent<Boolean>) {
        fragment.viewModel.updateInstrument(spotInstrumentsInfo, oneShotEvent.value)
    }
}
