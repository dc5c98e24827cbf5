package com.dorritro.android.ui.auth.resetpass

/**
 * Renders each screen state from the reset view model; suspends while collecting.
 */
internal suspend inline fun CollectNavigationJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.screenState.collect(NavigationCollector(fragment))
}
