/*
 * Sends a SecurityVerificationRequest built from three optional codes to deleteAntiPhishing, then
 * emits one Unit so the collector learns the call finished.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.DeleteAntiPhishingContinuation(
    verificationToken: String?,
    phoneCode: String?,
    emailCode: String?,
    repository: AccountRepositoryImpl
) {
    // verificationToken fills emailOtp, phoneCode fills smsOtp, and emailCode fills totp; null
    // arguments go into the request unchanged.
    val request = SecurityVerificationRequest(
        emailOtp = verificationToken,
        smsOtp = phoneCode,
        totp = emailCode
    )
    repository.dataSourceClyV1.deleteAntiPhishing(request)
    emit(Unit)
}
