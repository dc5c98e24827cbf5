/*
 * Suspends while feeding the view model's passRule flow into a PassRuleCollector bound to the
 * fragment.
 */
package com.dorritro.android.ui.auth.resetpass

internal suspend fun collectPassRule(fragment: ResetPasswordFragment) {
    fragment.viewModel.passRule.collect(PassRuleCollector(fragment))
}
