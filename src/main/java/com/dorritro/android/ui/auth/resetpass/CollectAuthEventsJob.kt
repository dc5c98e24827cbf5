/*
 * Pipes auth events into the reset view model; suspends until collection ends.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend inline fun CollectAuthEventsJob(fragment: ResetPasswordFragment) {
    fragment.authViewModel.authState.collect(AuthStateCollector(fragment))
}
