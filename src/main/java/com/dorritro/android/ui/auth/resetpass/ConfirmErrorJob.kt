/*
 * Suspends while feeding the view model's confirmError flow into a ConfirmErrorCollector bound to
 * the fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectConfirmError(fragment: ResetPasswordFragment) {
    fragment.viewModel.confirmError.collect(ConfirmErrorCollector(fragment))
}
