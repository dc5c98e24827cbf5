/*
 * Builds a SecurityVerificationRequest, calls changeGoogle2faSecurityPending, converts the
 * response with CoinBalanceMapper.toSecurityPendingToken, and emits the resulting
 * SecurityPendingToken.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.CoinBalanceMapper
import exchange.model.SecurityPendingToken

internal suspend fun FlowCollector<SecurityPendingToken>.SendChangeGoogle2faPendingContinuation(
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
    // An empty response is mapped when the data source returns none
    val mapper = CoinBalanceMapper.toSecurityPendingToken(
        repository.dataSourceClyV1.changeGoogle2faSecurityPending(request)
            ?: SecurityPendingResponse()
    )
    // Despite its name, mapper holds the converted SecurityPendingToken, which is the single value
    // this flow emits.
    emit(mapper)
}
