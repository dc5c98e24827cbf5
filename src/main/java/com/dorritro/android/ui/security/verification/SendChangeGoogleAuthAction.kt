package com.dorritro.android.ui.security.verification

import app.result.OneShotEvent
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult
import exchange.model.SecurityPendingToken

// post ActionResult.Success(authType, pendingToken, secret, qrCode)
class SendChangeGoogleAuthAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: SecurityPendingToken) {
        // Secret and QR code go with the token, unlike the other change actions, which pass only a
        // token.
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType, item.getToken(), item.getSecret(), item.getQrCode()))
    }
}
