/*
 * Wraps three optional codes in a SecurityVerificationRequest, passes it to deleteAccount on
 * dataSourceClyV1, and emits a single Unit once that call returns.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.DeleteAccountContinuation(
    verificationToken: String?,
    phone: String?,
    emailCode: String?,
    repository: AccountRepositoryImpl
) {
    // verificationToken fills emailOtp, phone fills smsOtp, and emailCode fills totp.
    val request = SecurityVerificationRequest(
        emailOtp = verificationToken,
        smsOtp = phone,
        totp = emailCode
    )
    repository.dataSourceClyV1.deleteAccount(request)
    emit(Unit)
}
