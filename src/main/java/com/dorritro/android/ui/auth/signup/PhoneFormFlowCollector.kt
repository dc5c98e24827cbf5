/*
 * Forwards every phoneFormFlow emission, unfiltered, to the fragment's updatePhoneErrorFor.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectPhoneFormFlow() {
    viewModel.phoneFormFlow.collect {
        updatePhoneErrorFor(it)
    }
}
