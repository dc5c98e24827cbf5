/*
 * Passes the email-deleted string resource to model.postCode, then publishes a one-shot Success
 * result that carries the model's current authType.
 */
package com.dorritro.android.ui.security.verification

import com.dorritro.android.R
import app.result.OneShotEvent

class DeleteEmailContinuation(private val model: SecurityVerificationViewModel) {
    suspend operator fun invoke(response: Unit) {
        model.postCode(R.string.email_has_been_deleted)
        model.actionResultState.value = OneShotEvent(SecurityVerificationViewModel.ActionResult.Success(model.authType))
    }
}
