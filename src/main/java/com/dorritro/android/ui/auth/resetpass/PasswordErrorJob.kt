/*
 * Suspends while feeding the view model's passwordError flow into a PasswordErrorCollector bound
 * to the fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectPasswordError(fragment: ResetPasswordFragment) {
    fragment.viewModel.passwordError.collect(PasswordErrorCollector(fragment))
}
