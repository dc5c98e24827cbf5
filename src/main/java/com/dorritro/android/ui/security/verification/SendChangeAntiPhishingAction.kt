package com.dorritro.android.ui.security.verification

import app.result.OneShotEvent
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult
import exchange.model.SecurityPendingToken

// post ActionResult.Success(authType, pendingToken, null, null)
class SendChangeAntiPhishingAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: SecurityPendingToken) {
        // Only the pending token is passed; secret and QR code are left to Success's defaults.
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType, item.getToken()))
    }
}
