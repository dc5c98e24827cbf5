/*
 * Pushes each password value to the fragment, ignoring emissions flagged with isShowError.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectPasswordFlow() {
    viewModel.passwordFlow.collect {
        if (!it.isShowError) {
            setPasswordTextFor(it.value)
        }
    }
}
