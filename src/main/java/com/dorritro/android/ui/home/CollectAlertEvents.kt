package com.dorritro.android.ui.home

import com.dorritro.android.ui.home.FlagTwoCollector as EmitFlagTrueCollector

/**
 * Suspends until alertEvents completes or the calling coroutine is cancelled; run it separately.
 */
internal suspend fun HomeFragment.collectAlertEvents() {
        viewModel.alertEvents.collect(
            EmitFlagTrueCollector(this)
        )
}
