/*
 * Logs in with a code, stores the returned access and refresh tokens when present, records the
 * login locally, then emits Unit.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.LoginRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun loginCodeContinuation(
    repo: AccountRepositoryImpl,
    email: String?,
    code: String?,
    type: String?,
    deviceId: String?,
    cipherText: String?,
    keyVersion: Long?,
): Flow<Unit> = flow {
    // type is sent as phoneNumber, deviceId as password, cipherText as firebaseId and keyVersion
    // as botChatId.
    val loginResponse = repo.dataSourceClyV1.loginWithCode(
        LoginRequest(
            email = email,
            phoneNumber = type,
            code = code,
            password = deviceId,
            firebaseId = cipherText,
            botChatId = keyVersion,
        )
    )
    loginResponse?.accessToken?.let { tok ->
        repo.localDataSource.saveAccessToken(
            token = tok.token,
            expiredIn = tok.expiredIn,
            expiredAt = tok.expiredAt
        )
    }
    loginResponse?.refreshToken?.let { refresh ->
        repo.localDataSource.saveRefreshToken(
            token = refresh.token,
            expiredIn = refresh.expiredIn,
            expiredAt = refresh.expiredAt
        )
    }
    // Runs even when the response or its tokens are null, so the login is saved with no tokens
    // stored.
    repo.localDataSource.saveLogin(email, type)
    emit(Unit)
}
