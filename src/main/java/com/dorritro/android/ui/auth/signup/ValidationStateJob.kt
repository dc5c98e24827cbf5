/*
 * Collects uppercaseRuleFlow through ValidationStateCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun ValidationStateJob(fragment: SignupFragment) {
    fragment.viewModel.uppercaseRuleFlow.collect(ValidationStateCollector(fragment))
}
