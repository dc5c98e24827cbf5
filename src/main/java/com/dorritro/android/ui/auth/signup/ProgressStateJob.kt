/*
 * Collects specialRuleFlow through ProgressStateCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun ProgressStateJob(fragment: SignupFragment) {
    fragment.viewModel.specialRuleFlow.collect(ProgressStateCollector(fragment))
}
