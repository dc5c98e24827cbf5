/*
 * For each withdraw event with a non-null value, emits GoToAlerts(true) on UiEvents; null values
 * emit nothing.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun collectPromptResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).withdrawEvents.collect {
        val value = it.takeValue()
        if (value != null) {
            UiEvents.emit(NavigationEvent.GoToAlerts(true))
        }
    }
}
