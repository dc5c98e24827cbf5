/*
 * Submits a signup that carries a code, stores whichever access and refresh tokens the response
 * holds, records the phone and verification token as signup info, then emits Unit.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SignupRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun sendSignupCodeRequest(
    repo: AccountRepositoryImpl,
    phone: String?,
    verificationToken: String?,
    signupToken: String?,
    password: String?,
    confirmPassword: String?,
    referralCode: String?,
    friendReferralCode: String?,
    requestId: Long?,
    collector: FlowCollector<Unit>
) {
    val signupRequest = SignupRequest(
        phone, verificationToken, signupToken, password,
        confirmPassword, referralCode, friendReferralCode, requestId
    )
    val response = repo.dataSourceClyV1.signupWithCode(signupRequest)
    val access = response?.accessToken
    val refresh = response?.refreshToken
    // Each token is saved only when present, so a response with one token updates only that one.
    access?.let { repo.localDataSource.saveAccessToken(it.token, it.expiredIn, it.expiredAt) }
    refresh?.let { repo.localDataSource.saveRefreshToken(it.token, it.expiredIn, it.expiredAt) }
    // This runs even when the response is null, so signup info is saved regardless.
    repo.localDataSource.saveSignupInfo(phone, verificationToken)
    collector.emit(Unit)
}
