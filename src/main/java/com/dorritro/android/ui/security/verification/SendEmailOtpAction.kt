/*
 * The whole AuthResult goes to the email resend timer update, which runs before the confirmation
 * message is posted.
 */
package com.dorritro.android.ui.security.verification

import com.dorritro.android.R
import exchange.model.AuthResult

// callUpdateResendEmailCodeTimer + showSentCode
class SendEmailOtpAction(private val model: SecurityVerificationViewModel) {
	suspend operator fun invoke(item: AuthResult) {
        model.callUpdateResendEmailCodeTimer(item)
		model.postCode(R.string.otp_sent_msg)
	}
}
