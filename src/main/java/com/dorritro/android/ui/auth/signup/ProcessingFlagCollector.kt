/*
 * Forwards each Boolean emitted by a flow to the fragment's tab-color update.
 */
package com.dorritro.android.ui.auth.signup

import kotlinx.coroutines.flow.FlowCollector

class ProcessingFlagCollector(private val fragment: SignupFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.updateTabColorsFor(value)
    }
}
