/*
 * Forwards every passwordFormFlow emission, unfiltered, to the fragment's updateEmailErrorFor.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectPasswordFormFlow() {
    viewModel.passwordFormFlow.collect {
        updateEmailErrorFor(it)
    }
}
