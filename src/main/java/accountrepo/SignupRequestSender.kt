/*
 * Submits a signup request through the plain signup endpoint and emits the auth step whose value
 * matches the first element of the response.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SignupRequest
import kotlinx.coroutines.flow.FlowCollector
import exchange.model.AuthStep

suspend fun sendSignupRequest(
    repo: AccountRepositoryImpl,
    phone: String?,
    verificationToken: String?,
    signupToken: String?,
    confirmPassword: String?,
    referralCode: String?,
    friendReferralCode: String?,
    requestId: Long?,
    collector: FlowCollector<AuthStep>
) {
    // The otp is left at its default value here
    val signupRequest = SignupRequest(
        phone, verificationToken, signupToken,
        referralId = confirmPassword,
        firebaseId = referralCode,
        campaign = friendReferralCode,
        botChatId = requestId
    )
    val response = repo.dataSourceClyV1.signup(signupRequest)
    // A null response emits nothing; otherwise only the first element decides the step.
    response?.let {
        collector.emit(AuthStep.fromValue(it.first()))
    }
}
