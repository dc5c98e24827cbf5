/*
 * Collects passwordErrorFlow into the fragment, suspending until the flow ends or is cancelled.
 */
package com.dorritro.android.ui.auth.signup

suspend fun SignupStateObserver(fragment: SignupFragment) {
    fragment.authViewModel.passwordErrorFlow.collect(
        SignupStateCollector(
            fragment = fragment
        )


    )
}
