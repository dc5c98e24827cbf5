/*
 * Collects lowercaseRuleFlow through ErrorStateCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun ErrorStateJob(fragment: SignupFragment) {
    fragment.viewModel.lowercaseRuleFlow.collect(ErrorStateCollector(fragment))
}
