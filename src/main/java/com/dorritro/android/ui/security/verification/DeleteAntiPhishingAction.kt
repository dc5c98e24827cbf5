/*
 * Confirms removal of the anti-phishing setting to the user, then reports success through the view
 * model's shared action result state.
 */
package com.dorritro.android.ui.security.verification

import app.result.OneShotEvent
import com.dorritro.android.R
import com.dorritro.android.ui.security.verification.SecurityVerificationViewModel.ActionResult

// Shows the deleted message, then posts ActionResult.Success
class DeleteAntiPhishingAction(private val model: SecurityVerificationViewModel) {
	/**
	 * The Unit argument carries no data, so only the fact that this call ran matters.
	 */
	suspend operator fun invoke(item: Unit) {
		model.postCode(R.string.anti_phishing_deleted)
        model.actionResultState.value = OneShotEvent(ActionResult.Success(model.authType))
    }
}
