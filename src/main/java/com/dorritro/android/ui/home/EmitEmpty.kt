/*
 * Emits NavigationEvent.Empty on UiEvents; must run inside a coroutine.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun emitEmpty() {
    UiEvents.emit(NavigationEvent.Empty)
}
