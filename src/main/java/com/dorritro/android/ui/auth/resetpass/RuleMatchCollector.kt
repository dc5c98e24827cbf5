/*
 * Hands every PassRuleState value it receives straight to the fragment's setRuleMatch, with no
 * filtering applied.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class RuleMatchCollector(
    private val fragment: ResetPasswordFragment
) : FlowCollector<ResetPasswordViewModel.PassRuleState> {
    override suspend fun emit(value: ResetPasswordViewModel.PassRuleState) {
        fragment.setRuleMatch(value)
    }
}
