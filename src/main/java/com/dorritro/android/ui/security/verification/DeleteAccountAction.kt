package com.dorritro.android.ui.security.verification

import account.GetAccountStatusUseCase
import app.result.OneShotEvent
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult
import kotlinx.coroutines.flow.first

// Posts ActionResult.Success for the current auth type, then runs the account use case flow.
class DeleteAccountAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: Unit) {
        // Success is posted before the account flow runs, so observers get it even if that flow
        // later fails.
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType))
        // first() suspends until one value arrives, then stops collecting; an empty flow throws
        // NoSuchElementException.
        model.logoutUserUseCase.execute(GetAccountStatusUseCase.Requirements()).first()
    }
}
