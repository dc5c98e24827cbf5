/*
 * Hands every PassRuleState value straight to the fragment's setPassRule, with no filtering or
 * consumed check.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class PassRuleCollector(
    private val fragment: ResetPasswordFragment
) : FlowCollector<ResetPasswordViewModel.PassRuleState> {
    override suspend fun emit(value: ResetPasswordViewModel.PassRuleState) {
        fragment.setPassRule(value)
    }
}
