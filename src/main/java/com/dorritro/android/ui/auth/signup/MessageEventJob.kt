/*
 * Collects referralErrorFlow through MessageEventCollector, suspending until completion or
 * cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun MessageEventJob(fragment: SignupFragment) {
    fragment.viewModel.referralErrorFlow.collect(MessageEventCollector(fragment))
}
