package com.dorritro.android.ui.auth.resetpass

/**
 * Hands reset events from the reset view model to the fragment; suspends while collecting.
 */
internal suspend inline fun CollectResetEventsJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.resetEvents.collect(ResetEventCollector(fragment))
}
