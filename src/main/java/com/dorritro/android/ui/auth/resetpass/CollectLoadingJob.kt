package com.dorritro.android.ui.auth.resetpass

/**
 * Feeds the reset view model's loading flags to the fragment; suspends while collecting.
 */
internal suspend inline fun CollectLoadingJob(fragment: ResetPasswordFragment) {
    fragment.resetViewModel.loading.collect(LoadingCollector(fragment))
}
