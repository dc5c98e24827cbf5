/*
 * When sending the email code fails, this reports the error and turns resending back on; the
 * collector receives no replacement value.
 */
package com.dorritro.android.ui.security.verification

import exchange.model.AuthResult
import kotlinx.coroutines.flow.FlowCollector

// post error + post resendEmailEnabled=true
class SendEmailOtpErrorHandler(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(collector: FlowCollector<AuthResult>, cause: Throwable) {
        model.postError(cause)
        model.resendEmailEnabledState.value = true
    }
}
