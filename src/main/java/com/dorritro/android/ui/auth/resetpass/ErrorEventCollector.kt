/*
 * Passes each FieldState from the error stream to the fragment's handleErrorEvent unchanged, so
 * the fragment alone decides how it is shown.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEventCollector(private val fragment: ResetPasswordFragment) : FlowCollector<ResetPasswordViewModel.FieldState> {
    override suspend fun emit(error: ResetPasswordViewModel.FieldState) {
        fragment.handleErrorEvent(error)
    }
}
