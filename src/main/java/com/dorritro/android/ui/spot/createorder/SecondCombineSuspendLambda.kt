/*
 * Receives each combined instrument info and private-state event, and passes the possibly null
 * info plus the event's unwrapped flag to updateInstrumentFlag.
 */
package com.dorritro.android.ui.spot.createorder

import app.instruments.spot.SpotInstrumentsInfo
import app.result.OneShotEvent

class SecondCombineSuspendLambda(
    private val fragment: CreateOrderSpotFragment,
) {
    suspend fun update(spotInstrumentsInfo: SpotInstrumentsInfo?, oneShotEvent: OneShotEvent<Boolean>) {
        fragment.viewModel.updateInstrumentFlag(spotInstrumentsInfo, oneShotEvent.value)
    }
}
