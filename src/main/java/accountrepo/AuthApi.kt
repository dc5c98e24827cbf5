/*
 * Declares the account and session operations an implementation must provide. Most return a
 * kotlinx Flow whose element is the call's result, and Flow<Unit> where only completion or failure
 * is reported. The four status checks isSignedIn, isGuest, isVerified and isBiometricEnabled
 * return a plain Boolean instead. Many confirmation calls share one shape of three nullable
 * strings: token, code and type, or nickname, code and type. Every String parameter here is
 * nullable, so each implementation decides what an absent value means.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.domain.entity.AuthType
import kotlinx.coroutines.flow.Flow
import exchange.model.ApprovalStatus
import exchange.model.AuthResult
import exchange.model.AuthStep
import exchange.model.CommunicationLanguage
import exchange.model.FuturesBalance
import exchange.model.LoginActivity
import exchange.model.Preferences
import exchange.model.SecurityInfo
import exchange.model.SecurityPendingToken
import exchange.model.SecurityStatus
import exchange.model.SpotBalance
import exchange.model.UserNotification
import exchange.model.UserProfile
import java.io.File

interface AuthApi {

    fun confirmSecurityCode(token: String?, code: String?, type: String?): Flow<Unit>

    fun submitProfile(language: CommunicationLanguage): Flow<Unit>

    fun requestSecurityCode(email: String?, phone: String?, type: String?): Flow<SecurityPendingResponse>

    fun resendVerificationCode(token: String?, target: String?, type: String?): Flow<Unit>

    fun fetchPreferences(): Flow<Preferences>

    /**
     * The true default is fixed here, because under Kotlin rules an overriding implementation
     * cannot declare its own default, so a call with no argument always passes true.
     */
    fun putUserMarginModeEnabled(enabled: Boolean = true): Flow<Unit>

    fun getUserSettings(): Flow<SecurityStatus>

    fun resetPassword(email: String?, code: String?, password: String?): Flow<Unit>

    fun sendLoginCodeRequest(email: String?, phoneNumber: String?, password: String?, code: String?, firebaseId: String?, botChatId: Long? = null): Flow<Unit>

    /**
     * campaign and botChatId default to null here and in sendSignupCodeRequest.
     */
    fun sendSignupRequest(email: String?, phoneNumber: String?, password: String?, referralId: String?, firebaseId: String?, campaign: String? = null, botChatId: Long? = null): Flow<AuthStep>

    fun listAssets(): Flow<List<UserNotification>>

    fun logout(): Flow<Unit>

    fun listMarkets(enabled: Boolean): Flow<List<SpotBalance>>

    fun uploadAvatar(file: File): Flow<Unit>

    /**
     * All five parameters are positional String? values, so the compiler cannot catch two
     * arguments given in swapped order; named arguments avoid that.
     */
    fun submitKyc(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): Flow<Unit>

    fun cancelAccountDeletion(token: String?, code: String?, type: String?): Flow<Unit>

    fun loginWithPassword(nickname: String?, code: String?, type: String?): Flow<SecurityPendingToken>

    fun loginWithCode(nickname: String?, code: String?, type: String?): Flow<SecurityPendingToken>

    fun requestDeviceVerification(nickname: String?, code: String?, type: String?): Flow<SecurityPendingResponse>

    fun confirmPhone(token: String?, phone: String?, code: String?): Flow<Unit>

    fun getNotificationSettings(enabled: Boolean): Flow<FuturesBalance>

    /**
     * Unlike the Flow members, this answers synchronously and can be called outside a coroutine.
     */
    fun isSignedIn(): Boolean

    fun isGuest(): Boolean

    fun getAccountInfo(): Flow<ApprovalStatus>

    fun requestTwoFactorCode(nickname: String?, code: String?, type: String?): Flow<SecurityPendingResponse>

    fun getProfile(): Flow<UserProfile>

    fun isVerified(): Boolean

    fun getAccessToken(): Flow<String>

    fun clearSession(): Flow<Unit>

    fun changePassword(nickname: String?, code: String?): Flow<Unit>

    fun putUserFuturesEnabled(enabled: Boolean = true): Flow<Unit>

    fun refreshToken(): Flow<Unit>

    fun deleteAccount(email: String?): Flow<Unit>

    fun getBalance(): Flow<SecurityInfo>

    fun isBiometricEnabled(): Boolean

    fun verifyTotp(token: String?, code: String?, type: String?): Flow<Unit>

    fun getAttemptCount(): Flow<Int>

    /**
     * The index is an unconstrained Int, and nothing in this signature rejects a negative value.
     */
    fun selectMarketTab(index: Int): Flow<Unit>

    /**
     * Unlike the other sign-in calls, this takes a non-null AuthType, so the caller must always
     * pick a type, while email, phone number and reCAPTCHA v2 token may each be null.
     */
    fun authenticate(type: AuthType, email: String?, phoneNumber: String?, recaptchaTokenV2: String?): Flow<AuthResult>

    /**
     * campaign and botChatId both default to null, so callers may leave either out.
     */
    fun sendSignupCodeRequest(email: String?, phoneNumber: String?, password: String?, otp: String?, referralId: String?, firebaseId: String?, campaign: String? = null, botChatId: Long? = null): Flow<Unit>

    fun refreshSession(): Flow<Unit>

    fun updateEmail(token: String?, email: String?, code: String?): Flow<Unit>

    fun listOrders(): Flow<List<LoginActivity>>

    fun updateNickname(nickname: String?, code: String?): Flow<Unit>

    fun verifyDevice(token: String?, code: String?, type: String?): Flow<Unit>

    /**
     * botChatId defaults to null here and in sendLoginCodeRequest.
     */
    fun sendLoginRequest(email: String?, phoneNumber: String?, password: String?, firebaseId: String?, botChatId: Long? = null): Flow<AuthStep>

}
