/*
 * Pushes each phone value to the fragment, ignoring emissions flagged with isShowError.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.collect

internal suspend fun SignupFragment.collectPhoneFlow() {
    viewModel.phoneFlow.collect {
        if (!it.isShowError) {
            setPhoneTextFor(it.value)
        }
    }
}
