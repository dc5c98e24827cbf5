/*
 * Collects one-shot Unit events and sends a GoToAlertsDefault navigation event through UiEvents
 * only when takeValue returns non-null.
 */
package com.dorritro.android.ui.spot.createorder

import com.dorritro.android.utils.NavigationEvent
import app.utils.UiEvents
import kotlinx.coroutines.flow.FlowCollector
import app.result.OneShotEvent

internal object EmptyEventEmitter17 : FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>) {
        value.takeValue()?.let {
            UiEvents.send(NavigationEvent.GoToAlertsDefault())
        }
    }
}
