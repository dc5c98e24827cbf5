package com.dorritro.android.ui.auth.resetpass

/**
 * Sends the reset view model's error events to the fragment; suspends while collecting.
 */
internal suspend inline fun CollectErrorEventsJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.errorEvents.collect(ErrorEventCollector(fragment))
}
