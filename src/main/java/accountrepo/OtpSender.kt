/*
 * Builds an OTP request from the auth type's value and the given phone, challenge token and code,
 * sends it, and maps the response into an AuthResult.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.OtpsRequest
import com.dorritro.android.domain.entity.AuthType
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.CoinBalanceMapper
import exchange.model.AuthResult

suspend fun sendOtp(
    repo: AccountRepositoryImpl,
    type: AuthType,
    phone: String?,
    challengeToken: String?,
    otp: String?,
    collector: FlowCollector<AuthResult>
) {
    val otpRequest = OtpsRequest(type.value, phone, challengeToken, otp)
    val otpResponse = repo.dataSourceClyV1.sendOtp(otpRequest)
    // A null response emits nothing, so the collector gets no result.
    otpResponse?.let { collector.emit(CoinBalanceMapper.toAuthResult(it)) }
}
