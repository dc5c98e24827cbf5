/*
 * Suspends while feeding the view model's ruleCheck flow into a RuleCheckCollector bound to the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectRuleCheck(fragment: ResetPasswordFragment) {
    fragment.viewModel.ruleCheck.collect(RuleCheckCollector(fragment))
}
