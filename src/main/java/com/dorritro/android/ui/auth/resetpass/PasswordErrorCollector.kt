/*
 * Passes each password-error event from the view model to the fragment, skipping events already
 * flagged consumed.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class PasswordErrorCollector(
    private val fragment: ResetPasswordFragment
) : FlowCollector<ResetPasswordViewModel.Event<String>> {
    override suspend fun emit(value: ResetPasswordViewModel.Event<String>) {
        // Only reads the consumed flag and never sets it, so this collector does not itself mark
        // the event handled.
        if (!value.consumed) fragment.setPasswordError(value.content)
    }
}
