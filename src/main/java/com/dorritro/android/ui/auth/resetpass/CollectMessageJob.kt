package com.dorritro.android.ui.auth.resetpass

/**
 * Routes reset view model messages onto the submit button label; suspends while collecting.
 */
internal suspend inline fun CollectMessageJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.messages.collect(MessageCollector(fragment))
}
