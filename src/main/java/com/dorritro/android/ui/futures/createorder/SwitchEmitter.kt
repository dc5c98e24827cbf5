/*
 * Hands each OneShotEvent of Boolean to the fragment's handleSwitchEvent still wrapped, so reading
 * the event is left to the fragment.
 */
package com.dorritro.android.ui.futures.createorder

import app.result.OneShotEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchEmitter(
    private val fragment: CreateOrderFuturesFragment
) : FlowCollector<OneShotEvent<Boolean>> {
    override suspend fun emit(value: OneShotEvent<Boolean>) {
        fragment.handleSwitchEvent(value)
    }
}
