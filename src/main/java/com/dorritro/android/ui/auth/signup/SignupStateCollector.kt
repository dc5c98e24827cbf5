/*
 * Forwards each emitted password field status to the fragment's updatePasswordStrengthFor, in
 * emission order.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.FlowCollector

class SignupStateCollector(
    private val fragment: SignupFragment
) : FlowCollector<SignupViewModel.FieldStatus> {
    override suspend fun emit(value: SignupViewModel.FieldStatus) {
        this.fragment.updatePasswordStrengthFor(value)
    }
}
