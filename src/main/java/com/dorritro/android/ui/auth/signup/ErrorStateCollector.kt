/*
 * Passes each FormState it receives to the fragment's lowercase-rule update, one call per
 * emission.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.FlowCollector

class ErrorStateCollector(private val fragment: SignupFragment) : FlowCollector<SignupViewModel.FormState> {
    override suspend fun emit(value: SignupViewModel.FormState) {
        fragment.updateLowerCaseRuleFor(value)
    }
}
