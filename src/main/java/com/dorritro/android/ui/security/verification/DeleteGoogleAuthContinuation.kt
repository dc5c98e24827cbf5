/*
 * Passes the Google-auth-disabled string resource to model.postCode, then publishes a one-shot
 * Success result that carries the model's current authType.
 */
package com.dorritro.android.ui.security.verification

import com.dorritro.android.R
import app.result.OneShotEvent

class DeleteGoogleAuthContinuation(private val model: SecurityVerificationViewModel) {
    suspend operator fun invoke(response: Unit) {
        model.postCode(R.string.google_auth_has_been_disabled)
        model.actionResultState.value = OneShotEvent(SecurityVerificationViewModel.ActionResult.Success(model.authType))
    }
}
