/*
 * Forwards each FieldState from the reset event stream to handleResetEvent; ErrorEventCollector
 * takes the same type but routes it to a different handler.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class ResetEventCollector(private val fragment: ResetPasswordFragment) : FlowCollector<ResetPasswordViewModel.FieldState> {
    override suspend fun emit(event: ResetPasswordViewModel.FieldState) {
        fragment.handleResetEvent(event)
    }
}
