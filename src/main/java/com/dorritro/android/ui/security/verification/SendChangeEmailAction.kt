/*
 * Turns a SecurityPendingResponse into a success result that carries its securityChangeToken and
 * the model's auth type, and sets it on actionResultState.
 */
package com.dorritro.android.ui.security.verification

import app.result.OneShotEvent
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult

// post ActionResult.Success(authType, securityChangeToken)
class SendChangeEmailAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: SecurityPendingResponse) {
        // The body matches SendChangePassAction; only the token is taken from the response.
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType, item.securityChangeToken))
    }
}
