/*
 * Emits NavigationEvent.Idle on UiEvents; must run inside a coroutine.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun emitIdle() {
    UiEvents.emit(NavigationEvent.Idle)
}
