/*
 * For each deposit event with a non-null value, emits GoToAlerts(false) on UiEvents; null values
 * emit nothing.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun collectRefreshResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).depositEvents.collect {
        val value = it.takeValue()
        if (value != null) {
            UiEvents.emit(NavigationEvent.GoToAlerts(false))
        }
    }
}
