/*
 * Suspends while feeding the view model's emailError flow into an EmailErrorCollector bound to the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectEmailError(fragment: ResetPasswordFragment) {
    fragment.viewModel.emailError.collect(EmailErrorCollector(fragment))
}
