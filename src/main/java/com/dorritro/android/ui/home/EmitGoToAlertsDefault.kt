/*
 * Emits a newly built GoToAlertsDefault navigation event on UiEvents on each call.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun emitGoToAlertsDefault() {
    UiEvents.emit(NavigationEvent.GoToAlertsDefault())
}
