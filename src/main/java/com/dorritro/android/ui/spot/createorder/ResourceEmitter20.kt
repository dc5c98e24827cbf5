/*
 * Passes each one-shot Unit event as received, without calling takeValue, to the fragment's
 * forwardTertiaryEvent handler.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.flow.FlowCollector
import app.result.OneShotEvent

internal class ResourceEmitter20(
    private val fragment: CreateOrderSpotFragment
) : FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>) {
        CreateOrderSpotFragment.forwardTertiaryEvent(fragment, value)
    }
}
