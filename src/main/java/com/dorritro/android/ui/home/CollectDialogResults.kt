/*
 * Turns each login prompt event from the home view model into a default alerts navigation event on
 * UiEvents.
 */
package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun collectDialogResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).loginPromptEvents.collect {
        val value = it.takeValue()
        if (value != null) {
            UiEvents.emit(NavigationEvent.GoToAlertsDefault())
        }
    }
}
