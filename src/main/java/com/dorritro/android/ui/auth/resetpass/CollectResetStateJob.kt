package com.dorritro.android.ui.auth.resetpass

/**
 * Renders password rule state from the reset view model; suspends while collecting.
 */
internal suspend inline fun CollectResetStateJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.passRuleState.collect(ResetStateCollector(fragment))
}
