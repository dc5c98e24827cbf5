package com.dorritro.android.ui.home

/**
 * Suspends until alertEvents completes or the calling coroutine is cancelled; run it separately.
 */
internal suspend fun HomeFragment.collectAlertEvents() {
        // The button with no link (Referral) opens the referral dashboard through the main screen.
        viewModel.alertEvents.collect {
            if (it.takeValue() != null) emitIdle()
        }
}
