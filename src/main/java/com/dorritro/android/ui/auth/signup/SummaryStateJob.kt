/*
 * Collects lengthRuleFlow through SummaryStateCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun SummaryStateJob(fragment: SignupFragment) {
    fragment.viewModel.lengthRuleFlow.collect(SummaryStateCollector(fragment))
}
