/*
 * Forwards each Boolean emitted by a flow to the fragment's signup-enabled update.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.FlowCollector

class EnabledFlagCollector(private val fragment: SignupFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateSignupEnabledFor(value)
    }
}
