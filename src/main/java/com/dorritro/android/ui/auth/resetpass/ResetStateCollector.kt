/*
 * Passes each password rule state to the fragment's renderPassRules, one call per emission, with
 * no comparison against the previous state.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class ResetStateCollector(private val fragment: ResetPasswordFragment) : FlowCollector<ResetPasswordViewModel.PassRuleState> {
    override suspend fun emit(state: ResetPasswordViewModel.PassRuleState) {
        fragment.renderPassRules(state)
    }
}
