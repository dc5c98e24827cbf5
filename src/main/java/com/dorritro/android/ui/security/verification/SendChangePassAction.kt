/*
 * Wraps the securityChangeToken of a SecurityPendingResponse and the model's auth type in a
 * success result set on actionResultState.
 */
package com.dorritro.android.ui.security.verification

import app.result.OneShotEvent
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult

// post ActionResult.Success(authType, securityChangeToken)
class SendChangePassAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: SecurityPendingResponse) {
        // The auth type is read from the model when invoke runs, not captured at construction.
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType, item.securityChangeToken))
    }
}
