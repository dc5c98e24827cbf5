/*
 * Mirrors each Boolean emission onto the submit button: true enables it and shows the reset label,
 * false disables it and blanks its text.
 */
package com.dorritro.android.ui.auth.resetpass

import com.dorritro.android.R
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateCollector(private val fragment: ResetPasswordFragment) : FlowCollector<Boolean> {
    override suspend fun emit(state: Boolean) {
        fragment.binding.submitButton.isEnabled = state
        // The label is cleared while the button is disabled.
        fragment.binding.submitButton.text = if (state) fragment.getString(R.string.button_reset) else ""
    }
}
