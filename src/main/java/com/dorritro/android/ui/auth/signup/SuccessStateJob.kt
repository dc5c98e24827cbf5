/*
 * Collects digitRuleFlow through SuccessStateCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun SuccessStateJob(fragment: SignupFragment) {
    fragment.viewModel.digitRuleFlow.collect(SuccessStateCollector(fragment))
}
