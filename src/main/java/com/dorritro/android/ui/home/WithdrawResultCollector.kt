/*
 * Turns a security status into either a new OneShotEvent on pairEvent when two-factor auth is
 * enabled, or a generic error.
 */
package com.dorritro.android.ui.home

import errors.ErrorMessage
import app.result.OneShotEvent
import exchange.model.SecurityStatus

class WithdrawResultCollector(
    private val viewModel: HomeViewModel
) {
    suspend fun emit(result: SecurityStatus) {
        if (result.isGoogle2faAuthEnabled) {
            viewModel.pairEvent.value = OneShotEvent(Unit)
        } else {
            viewModel.postError(ErrorMessage.GenericError)
        }
    }
}
