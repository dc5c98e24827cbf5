/*
 * Builds a ChangeEmailRequest, sends it to changeEmailSecurity on dataSourceClyV1, then emits one
 * Unit.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangeEmailRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.SendChangeEmailContinuation(
    verificationToken: String?,
    phoneCode: String?,
    newEmailCode: String?,
    repository: AccountRepositoryImpl
) {
    // verificationToken becomes newEmail, phoneCode becomes otp, and newEmailCode becomes
    // securityChangeToken, unlike the OTP fields used by the pending variant.
    val request = ChangeEmailRequest(
        newEmail = verificationToken,
        otp = phoneCode,
        securityChangeToken = newEmailCode
    )
    repository.dataSourceClyV1.changeEmailSecurity(request)
    emit(Unit)
}
