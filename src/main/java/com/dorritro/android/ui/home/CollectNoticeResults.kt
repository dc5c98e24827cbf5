package com.dorritro.android.ui.home

import app.utils.UiEvents
import com.dorritro.android.utils.NavigationEvent

internal suspend inline fun collectNoticeResults(fragment: HomeFragment) {
    HomeFragment.getViewModelOf(fragment).goToExchangeEvents.collect {
        val value = it.takeValue()
        // Only a non-null value emits Done; null results are skipped without any event.
        if (value != null) {
            UiEvents.emit(NavigationEvent.Done)
        }
    }
}
