/*
 * Mirrors each confirm-password value into the fragment, skipping emissions whose isShowError flag
 * is set.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectConfirmPasswordFlow() {
    viewModel.confirmPasswordFlow.collect {
        if (!it.isShowError) {
            setConfirmPassTextFor(it.value)
        }
    }
}
