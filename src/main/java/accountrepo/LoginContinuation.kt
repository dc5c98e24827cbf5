/*
 * Submits a login request and emits only the first authentication step returned, parsed by
 * AuthStep.fromString; userAgent is sent as password and keyVersion as phoneNumber.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.LoginRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import exchange.model.AuthStep

internal fun loginContinuation(
    repo: AccountRepositoryImpl,
    email: String?,
    keyVersion: String?,
    userAgent: String?,
    cipherText: String?,
    nonceKeyHash: Long?,
): Flow<AuthStep> = flow {
    val steps = repo.dataSourceClyV1.login(
        LoginRequest(
            email = email,
            phoneNumber = keyVersion,
            password = userAgent,
            firebaseId = cipherText,
            botChatId = nonceKeyHash,
        )
    )
    // A null result emits nothing, so collectors see an empty flow.
    steps?.let { emit(AuthStep.fromString(it.first())) }
}
