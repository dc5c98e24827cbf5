/*
 * Hands every FieldState value from the view model straight to the fragment's setFieldState, with
 * no filtering or event check.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class FieldStateCollector(
    private val fragment: ResetPasswordFragment
) : FlowCollector<ResetPasswordViewModel.FieldState> {
    override suspend fun emit(value: ResetPasswordViewModel.FieldState) {
        fragment.setFieldState(value)
    }
}
