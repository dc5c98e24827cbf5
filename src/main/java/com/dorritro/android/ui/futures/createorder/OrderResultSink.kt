package com.dorritro.android.ui.futures.createorder

import app.result.OneShotEvent
import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * This object keeps no state, so one shared instance can serve every collection of the event flow.
 */
internal object OrderResultSink : FlowCollector<OneShotEvent<Unit>> {
    override suspend fun emit(value: OneShotEvent<Unit>) {
        // Only react to an event that has not been handled yet
        if (value.takeValue() != null) {
            UiEvents.emitNotification(NavigationEvent.GoToAlertsDefault())
        }
    }
}
