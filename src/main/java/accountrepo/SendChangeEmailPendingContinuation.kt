/*
 * Builds a ChangeEmailRequest from three verification codes, calls changeEmailSecurityPending, and
 * emits the returned SecurityPendingResponse to the collector.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangeEmailRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SecurityPendingResponse>.SendChangeEmailPendingContinuation(
    verificationToken: String?,
    phoneCode: String?,
    newEmailCode: String?,
    repository: AccountRepositoryImpl
) {
    // Here the codes fill emailOtp, smsOtp and totp rather than the newEmail, otp and
    // securityChangeToken used by SendChangeEmailContinuation.
    val request = ChangeEmailRequest(
        emailOtp = verificationToken,
        smsOtp = phoneCode,
        totp = newEmailCode
    )
    // An empty response is emitted when the data source returns none
    val securityPendingResponse = repository.dataSourceClyV1
        .changeEmailSecurityPending(request) ?: SecurityPendingResponse()
    // Exactly one non-null value is emitted per collection, because the fallback covers a null
    // result.
    emit(securityPendingResponse)
}
