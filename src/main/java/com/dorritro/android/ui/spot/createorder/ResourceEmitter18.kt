/*
 * Passes each one-shot Unit event as received, without calling takeValue, to the fragment's
 * forwardPrimaryEvent.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector
import app.result.OneShotEvent

internal class ResourceEmitter18(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>) {
        CreateOrderSpotFragment.forwardPrimaryEvent(fragment, value)
    }
}
