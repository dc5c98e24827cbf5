/*
 * Passes each FieldStatus it receives to the fragment's confirm-password error update, one call
 * per emission.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(private val fragment: SignupFragment) : FlowCollector<SignupViewModel.FieldStatus> {
    override suspend fun emit(value: SignupViewModel.FieldStatus) {
        fragment.updateConfirmPassErrorFor(value)
    }
}
