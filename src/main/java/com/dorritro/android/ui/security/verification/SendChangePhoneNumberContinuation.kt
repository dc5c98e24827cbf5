/*
 * Publishes a one-shot Success result carrying the model's authType together with the response's
 * securityChangeToken, and unlike the delete continuations it makes no postCode call.
 */
package com.dorritro.android.ui.security.verification

import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import app.result.OneShotEvent

class SendChangePhoneNumberContinuation(private val model: SecurityVerificationViewModel) {
    suspend operator fun invoke(response: SecurityPendingResponse) {
        model.actionResultState.value = OneShotEvent(SecurityVerificationViewModel.ActionResult.Success(model.authType, response.securityChangeToken))
    }
}
