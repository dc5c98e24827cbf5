/*
 * Suspends while feeding the view model's ruleState flow into a RuleStateCollector bound to the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectRuleState(fragment: ResetPasswordFragment) {
    fragment.viewModel.ruleState.collect(RuleStateCollector(fragment))
}
