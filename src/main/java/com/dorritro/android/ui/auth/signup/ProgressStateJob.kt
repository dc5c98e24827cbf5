package com.dorritro.android.ui.auth.signup

/**
 * Collects digitRuleFlow and suspends until it completes or the caller is cancelled.
 */
suspend fun ProgressStateJob(fragment: SignupFragment) {
    fragment.viewModel.digitRuleFlow.collect(ProgressStateCollector(fragment))
}
