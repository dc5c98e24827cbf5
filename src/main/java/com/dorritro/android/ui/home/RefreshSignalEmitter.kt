/*
 * Emits a default start-type navigation event through UiEvents; the Unit argument is never read,
 * so every call sends the same event.
 */
package com.dorritro.android.ui.home

import com.dorritro.android.utils.NavigationEvent
import com.dorritro.android.utils.StartType
import app.utils.UiEvents

object RefreshSignalEmitter {
    suspend fun emitRefreshSignal(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        UiEvents.emit(NavigationEvent.StartTypeAction(StartType.Default))
    }
}
