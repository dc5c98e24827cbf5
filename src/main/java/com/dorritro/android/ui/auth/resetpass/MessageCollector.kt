/*
 * Writes each emitted message straight into the submit button text, replacing whatever label
 * ButtonStateCollector last set.
 */
package com.dorritro.android.ui.auth.resetpass

import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(private val fragment: ResetPasswordFragment) : FlowCollector<String> {
    override suspend fun emit(message: String) {
        fragment.binding.submitButton.text = message
    }
}
