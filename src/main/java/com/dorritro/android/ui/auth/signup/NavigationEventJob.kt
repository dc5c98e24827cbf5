/*
 * Collects confirmPasswordErrorFlow through NavigationEventCollector, suspending until completion
 * or cancellation.
 */
package com.dorritro.android.ui.auth.signup

suspend fun NavigationEventJob(fragment: SignupFragment) {
    fragment.viewModel.confirmPasswordErrorFlow.collect(NavigationEventCollector(fragment))
}
