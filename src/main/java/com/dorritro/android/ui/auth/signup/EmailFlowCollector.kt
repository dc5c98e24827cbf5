/*
 * Copies each emitted email value into the fragment unless that emission has isShowError set.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectEmailFlow() {
    viewModel.emailFlow.collect {
        if (!it.isShowError) {
            setEmailTextFor(it.value)
        }
    }
}
