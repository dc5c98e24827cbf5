/*
 * Submits a verification type, code and token for a pending anti-phishing change, and emits the
 * server's reply as a SecurityPendingToken.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import app.mapper.CoinBalanceMapper
import exchange.model.SecurityPendingToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun SendChangeAntiPhishingPendingFlow(
    verificationType: String?,
    verificationCode: String?,
    verificationToken: String?,
    repository: AccountRepositoryImpl
): Flow<SecurityPendingToken> =
    flow {
        // A null reply is replaced by an empty SecurityPendingResponse before mapping, so it still
        // yields one mapped token.
        emit(
            repository.dataSourceClyV1.changeAntiPhishingSecurityPending(
                SecurityVerificationRequest(verificationType, verificationCode, verificationToken)
            ).let { CoinBalanceMapper.toSecurityPendingToken(it ?: SecurityPendingResponse()) }
        )
    }
