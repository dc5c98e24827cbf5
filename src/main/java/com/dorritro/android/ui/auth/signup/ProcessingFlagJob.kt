/*
 * Collects emailModeFlow through ProcessingFlagCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun ProcessingFlagJob(fragment: SignupFragment) {
    fragment.viewModel.emailModeFlow.collect(ProcessingFlagCollector(fragment))
}
