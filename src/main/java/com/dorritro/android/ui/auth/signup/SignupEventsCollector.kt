/*
 * Passes every signup event to updateSignupStateFor, suspending the caller until collection ends.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectSignupEvents() {
    viewModel.signupEventsFlow.collect { event ->
        updateSignupStateFor(event)
    }
}
