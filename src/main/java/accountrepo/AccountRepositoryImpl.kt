/*
 * Implements AuthApi as a repository that joins four sources: a live wallet stream, an exchange
 * account source, an account API and a local gateway for tokens and user data. Nearly every method
 * returns a cold Flow, so network and storage calls run only when a collector starts. Most of
 * these flows make one call, save what comes back in the local gateway and emit it once. Balance
 * methods merge a one-shot snapshot with updates from the "wallet" stream topic and send a
 * subscribe request for that topic. Many auth and security methods hand the work to helper
 * functions or flow classes that take this repository as an argument.
 */
package accountrepo

import api.AccountApi
import bybit.AccountDataSourceBybitV5
import com.dorritro.android.data.bybit.v5.model.request.BybitStreamRequest
import com.dorritro.android.data.bybit.v5.model.request.Operation
import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.dorritro.model.requests.RefreshTokenRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.domain.entity.AuthType
import user.UserTokenGateway
import app.mapper.CoinBalanceMapper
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
import bybit.stream.SeldeViaApi
import storage.Analytics
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * One shared instance. The data sources are internal rather than private, so helper functions in
 * the same module that get this repository can reach them.
 */
@Singleton
class AccountRepositoryImpl @Inject constructor(
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    internal val accountDataSourceBybitV5: AccountDataSourceBybitV5,
    internal val dataSourceClyV1: AccountApi,
    internal val localDataSource: UserTokenGateway,
) : SessionStore(), AuthApi {

    override fun listMarkets(hideZero: Boolean): Flow<List<SpotBalance>> {
        // The subscribe request goes out as soon as listMarkets is called, before anything
        // collects the flow it returns.
        resubscribeWallet()
        // Both flows fill the session store's spot balances; collectors get copies of them.
        return BalancesMapFlow(merge(getSpotBalances(hideZero).onEach { subscribeWallet() }, getSpotBalanceList()))
    }

    // Spot balances pushed over the private wallet stream
    private fun getSpotBalanceList(): Flow<ArrayList<SpotBalance>> {
        // Turns each wallet-topic message from the stream into a spot balance list.
        return SpotBalancesFlow2(getWalletUpdates())
    }

    private fun getSpotBalances(hideZero: Boolean): Flow<ArrayList<SpotBalance>> {
        return flow {
            // Runs only on collection; spotBalancesFlow gets this repository and the collector and
            // emits the spot balance lists into it.
            spotBalancesFlow(this@AccountRepositoryImpl, true, this)
        }
    }

    private fun getFuturesBalance(hideZero: Boolean): Flow<FuturesBalance> {
        return flow {
            // One request per collection; there is no retry, so an exception from it ends the
            // flow.
            val walletBalance = accountDataSourceBybitV5.getWalletBalance()
            // hideZero only reaches the mapper, which builds the futures balance from this
            // snapshot.
            emit(CoinBalanceMapper.toFuturesBalance(walletBalance, hideZero))
        }
    }

    // Futures balance pushed over the private wallet stream
    private fun balanceUpdates(): Flow<FuturesBalance> {
        // Every stream message that passes the filter becomes one FuturesBalance.
        return getWalletUpdates().map { CoinBalanceMapper.futuresBalanceFromStream(it) }
    }

    private fun getWalletUpdates(): Flow<List<BalanceListElement>> {
        // Only messages with topic "wallet" pass, and mapNotNull drops those whose data is null,
        // so collectors never get a null list.
        return seldeViaDataSourceBybitV5.watchBalances()
            .filter { it.topic == "wallet" }
            .mapNotNull { it.data }
    }

    private fun subscribeWallet() {
        // Sends a stream subscribe request for the "wallet" topic with no request id.
        seldeViaDataSourceBybitV5.sendSubscribe(
            subscribe = BybitStreamRequest(
                op = Operation.SUBSCRIBE.value,
                args = listOf("wallet"),
                req_id = null
            )
        )
    }

    /**
     * Builds the same "wallet" subscribe request as subscribeWallet, with the operation held in a
     * local.
     */
    private fun resubscribeWallet() {
        val operation = Operation.SUBSCRIBE
        seldeViaDataSourceBybitV5.sendSubscribe(
            subscribe = BybitStreamRequest(
                op = operation.value,
                args = listOf("wallet"),
                req_id = null
            )
        )
    }

    // Keeps the enabled security methods in preferences
    internal fun saveSecurityStatus(response: SecurityStatusResponse) {
        // A null flag is stored as false, so a missing field reads as a disabled method.
        Analytics.putBoolean("SECURITY_STATUS_EMAIL", response.email ?: false)
        Analytics.putBoolean("SECURITY_STATUS_SMS", response.phoneNumber ?: false)
        Analytics.putBoolean("SECURITY_STATUS_G2FA", response.google2fa ?: false)
    }

    override fun authenticate(
        authType: AuthType,
        email: String?,
        password: String?,
        code: String?,
    ): Flow<AuthResult> {
        return flow {
            // sendOtp gets the collector and emits the AuthResult values into it.
            sendOtp(this@AccountRepositoryImpl, authType, email, password, code, this)
        }
    }

    override fun getNotificationSettings(hideZero: Boolean): Flow<FuturesBalance> {
        // Only builds the snapshot flow; no request runs until the merged flow is collected.
        val futuresBalance = getFuturesBalance(hideZero)
        resubscribeWallet()
        // Both subscribe requests go out at call time, before collection.
        subscribeWallet()
        // merge emits from both sources as values arrive, so a stream update can reach the
        // collector before the snapshot does.
        return merge(futuresBalance, balanceUpdates())
    }

    override fun getAttemptCount(): Flow<Int> {
        return flow {
            // Emits once, with the value returned by getUnreadNotificationsCount.
            emit(dataSourceClyV1.getUnreadNotificationsCount())
        }
    }

    override fun deleteAccount(hash: String?): Flow<Unit> {
        return flow {
            // Unit is emitted only after this call returns; if it throws, the flow fails with
            // nothing emitted.
            dataSourceClyV1.pushNotificationClicked(hash)
            emit(Unit)
        }
    }

    override fun putUserFuturesEnabled(enabled: Boolean): Flow<Unit> {
        return flow {
            // The server call comes first, so if it throws, the local futures flag stays
            // unchanged.
            dataSourceClyV1.putEnabledFutures()
            localDataSource.setFuturesEnabled(enabled)
            emit(Unit)
        }
    }

    override fun refreshSession(): Flow<Unit> {
        return flow {
            // When the response is null, all five values passed to updateTradingFlags are null.
            val response = dataSourceClyV1.getUserCredentials()
            localDataSource.updateTradingFlags(
                response?.key,
                response?.secret,
                response?.spotEnabled,
                response?.marginEnabled,
                response?.futuresEnabled
            )
            emit(Unit)
        }
    }

    override fun fetchPreferences(): Flow<Preferences> = flow {
        // The refresh request is built from the refresh token already stored locally.
        val refreshTokenRequest = RefreshTokenRequest(localDataSource.getRefreshToken())
        val refreshTokenResponse = dataSourceClyV1.refreshToken(refreshTokenRequest)
        // A null response ends the flow with no emission and leaves both stored tokens as they
        // were.
        if (refreshTokenResponse != null) {
            // The access token is saved before the refresh token, and Preferences are emitted only
            // after both are saved.
            localDataSource.saveToken(
                token = refreshTokenResponse.token,
                expiredIn = refreshTokenResponse.expiredIn,
                expiredAt = refreshTokenResponse.expiredAt,
            )
            localDataSource.saveRefreshToken(
                refreshTokenResponse.refreshToken,
                refreshTokenResponse.refreshTokenExpiredIn,
                refreshTokenResponse.refreshTokenExpiredAt,
            )
            val preference = CoinBalanceMapper.toPreferences(refreshTokenResponse)
            emit(preference)
        }
    }

    override fun putUserMarginModeEnabled(enabled: Boolean): Flow<Unit> {
        return flow {
            // Same order as putUserFuturesEnabled: the remote margin mode is set first, then the
            // local flag.
            accountDataSourceBybitV5.setMarginMode(enabled)
            localDataSource.setMarginModeEnabled(enabled)
            emit(Unit)
        }
    }

    override fun loginWithPassword(
        email: String?,
        password: String?,
        code: String?,
    ): Flow<SecurityPendingToken> {
        // Returns the flow object itself, passing the three inputs and this repository.
        return SendChangeAntiPhishingPendingFlow(email, password, code, this)
    }

    override fun loginWithCode(
        email: String?,
        password: String?,
        code: String?,
    ): Flow<SecurityPendingToken> {
        return flow {
            SendChangeGoogle2faPendingContinuation(email, password, code, this@AccountRepositoryImpl)
        }
    }

    override fun requestDeviceVerification(
        phoneNumber: String?,
        email: String?,
        password: String?,
    ): Flow<SecurityPendingResponse> {
        // Delegates to the helper, which builds the pending-response flow from this repository and
        // the inputs.
        return changePhonePendingContinuation(this, phoneNumber, email, password)
    }

    override fun verifyDevice(phone: String?, email: String?, code: String?): Flow<Unit> {
        // The phone, email and code pass through unchanged; the helper returns the flow.
        return changePhoneContinuation(this, phone, email, code)
    }

    override fun requestSecurityCode(
        currentPassword: String?,
        email: String?,
        antiPhishingCode: String?,
    ): Flow<SecurityPendingResponse> {
        return flow {
            SendChangeEmailPendingContinuation(currentPassword, email, antiPhishingCode, this@AccountRepositoryImpl)
        }
    }

    override fun confirmSecurityCode(
        currentPassword: String?,
        otpCode: String?,
        email: String?,
    ): Flow<Unit> {
        return flow {
            SendChangePasswordContinuation(currentPassword, otpCode, email, this@AccountRepositoryImpl)
        }
    }

    override fun requestTwoFactorCode(
        currentPassword: String?,
        email: String?,
        antiPhishingCode: String?,
    ): Flow<SecurityPendingResponse> {
        return changePasswordPendingContinuation(this, currentPassword, email, antiPhishingCode)
    }

    override fun verifyTotp(
        email: String?,
        password: String?,
        totpCode: String?,
    ): Flow<Unit> {
        return flow {
            DeleteAccountContinuation(email, password, totpCode, this@AccountRepositoryImpl)
        }
    }

    override fun submitKyc(
        email: String?,
        code: String?,
        newPassword: String?,
        captcha: String?,
        pendingToken: String?,
    ): Flow<Unit> {
        // All five inputs and this repository go to ResetPasswordFlow, which is returned as-is.
        return ResetPasswordFlow(email, code, newPassword, captcha, pendingToken, this)
    }

    override fun refreshToken(): Flow<Unit> {
        return flow {
            // Calls deleteAvatar and emits Unit once it returns.
            dataSourceClyV1.deleteAvatar()
            emit(Unit)
        }
    }

    override fun logout(): Flow<Unit> {
        return flow {
            // Without a valid session the flow ends empty and makes no network call.
            if (!localDataSource.hasValidSession()) return@flow
            val response = dataSourceClyV1.getUserProfile()
            // A null response stores null preferences, which clears the cached profile.
            localDataSource.setUserPreferences(response?.let { CoinBalanceMapper.toUserProfile(it) })
            emit(Unit)
        }
    }

    override fun clearSession(): Flow<Unit> {
        return flow {
            localDataSource.clearSession()
            emit(Unit)
        }
    }

    override fun getBalance(): Flow<SecurityInfo> {
        return flow {
            // Status, profile and last login are fetched concurrently. If any call throws,
            // coroutineScope cancels the others and nothing is emitted.
            collectSecurityInfo(this@AccountRepositoryImpl, this)
        }
    }

    override fun isVerified(): Boolean {
        // Returns true when the gateway has no stored value (null).
        return localDataSource.isRegistered() ?: true
    }

    override fun isSignedIn(): Boolean {
        // Same null rule as isVerified: no stored futures flag means true.
        return localDataSource.isFuturesEnabled() ?: true
    }

    override fun isGuest(): Boolean {
        // A null margin flag likewise yields true.
        return localDataSource.isMarginModeEnabled() ?: true
    }

    override fun isBiometricEnabled(): Boolean {
        // Unlike the three checks above, this one reads hasValidSession directly and has no null
        // default.
        return localDataSource.hasValidSession()
    }

    /**
     * This accessor is only on this class and not on AuthApi, so callers need the concrete type.
     */
    fun getUserName(): String {
        return localDataSource.getAccessToken()
    }

    override fun sendLoginCodeRequest(
        email: String?,
        phoneNumber: String?,
        password: String?,
        code: String?,
        firebaseId: String?,
        botChatId: Long?,
    ): Flow<Unit> {
        // The helper takes its arguments in the order email, code, phoneNumber, password, which
        // differs from this method's parameter order.
        return loginCodeContinuation(this, email, code, phoneNumber, password, firebaseId, botChatId)
    }

    override fun sendSignupCodeRequest(
        email: String?,
        phoneNumber: String?,
        password: String?,
        otp: String?,
        referralId: String?,
        firebaseId: String?,
        campaign: String?,
        botChatId: Long?,
    ): Flow<Unit> {
        return flow {
            // The ten-argument call resolves to a separate sendSignupCodeRequest helper, not this
            // eight-parameter member, and it emits into the collector passed last.
            sendSignupCodeRequest(
                this@AccountRepositoryImpl,
                email,
                phoneNumber,
                password,
                otp,
                referralId,
                firebaseId,
                campaign,
                botChatId,
                this
            )
        }
    }

    override fun sendLoginRequest(
        email: String?,
        phoneNumber: String?,
        password: String?,
        firebaseId: String?,
        botChatId: Long?,
    ): Flow<AuthStep> {
        // Returns the helper's AuthStep flow directly, with this repository passed first.
        return loginContinuation(this, email, phoneNumber, password, firebaseId, botChatId)
    }

    override fun sendSignupRequest(
        email: String?,
        phoneNumber: String?,
        password: String?,
        referralId: String?,
        firebaseId: String?,
        campaign: String?,
        botChatId: Long?,
    ): Flow<AuthStep> {
        return flow {
            // As with the signup-code request, this calls the helper overload that takes the
            // repository and the collector.
            sendSignupRequest(
                this@AccountRepositoryImpl,
                email,
                phoneNumber,
                password,
                referralId,
                firebaseId,
                campaign,
                botChatId,
                this
            )
        }
    }

    override fun listAssets(): Flow<ArrayList<UserNotification>> {
        return flow {
            val notificationsResponse = dataSourceClyV1.getNotificationsList()
            val notifications = arrayListOf<UserNotification>()
            // A null response skips the loop, so an empty list is still emitted.
            notificationsResponse?.forEach {
                notifications.add(CoinBalanceMapper.toUserNotification(it))
            }
            emit(notifications)
        }
    }

    override fun selectMarketTab(notificationId: Int): Flow<Unit> {
        return flow {
            // sendNotificationViewed gets the id and the collector and does the emitting.
            sendNotificationViewed(this@AccountRepositoryImpl, notificationId, this)
        }
    }

    override fun changePassword(
        currentPassword: String?,
        newPassword: String?,
    ): Flow<Unit> {
        // Returns the flow object built from both passwords and this repository.
        return SendChangeAntiPhishingFlow(currentPassword, newPassword, this)
    }

    override fun updateNickname(currentPassword: String?, newEmail: String?): Flow<Unit> {
        return flow {
            SendChangeGoogle2faContinuation(currentPassword, newEmail, this@AccountRepositoryImpl)
        }
    }

    override fun updateEmail(
        antiPhishingCode: String?,
        pendingToken: String?,
        code: String?,
    ): Flow<Unit> {
        return flow {
            DeleteAntiPhishingContinuation(antiPhishingCode, pendingToken, code, this@AccountRepositoryImpl)
        }
    }

    override fun resetPassword(
        secret: String?,
        pendingToken: String?,
        code: String?,
    ): Flow<Unit> {
        return flow {
            SendChangeEmailContinuation(secret, pendingToken, code, this@AccountRepositoryImpl)
        }
    }

    override fun cancelAccountDeletion(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return flow {
            DeleteEmailContinuation(email, pendingToken, code, this@AccountRepositoryImpl)
        }
    }

    override fun confirmPhone(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return flow {
            DeleteGoogle2faContinuation(email, pendingToken, code, this@AccountRepositoryImpl)
        }
    }

    override fun resendVerificationCode(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return deletePhoneNumberContinuation(this, email, pendingToken, code)
    }

    override fun getAccessToken(): Flow<String> {
        return flow {
            // When no avatar is stored, an empty string is emitted instead of null, so the flow
            // always emits exactly once.
            emit(localDataSource.getAvatar() ?: "")
        }
    }

    override fun getAccountInfo(): Flow<ApprovalStatus> {
        return flow {
            // With no stored status it emits ApprovalStatus.NOT_SET.
            emit(localDataSource.getAvatarStatus() ?: ApprovalStatus.NOT_SET)
        }
    }

    override fun getUserSettings(): Flow<SecurityStatus> {
        return flow {
            // Waits for securityStatusContinuation and emits its result once.
            emit(securityStatusContinuation(this@AccountRepositoryImpl))
        }
    }

    // Emits the cached profile first, then the one fetched from the server
    override fun getProfile(): Flow<UserProfile> {
        return flow {
            // This first emission needs no session. Example: with a cached profile and no valid
            // session, the collector gets one value and the flow ends.
            localDataSource.getUserPreferences()?.let { emit(it) }
            if (!localDataSource.hasValidSession()) return@flow
            val response = dataSourceClyV1.getUserProfile()
            val profile = response?.let { CoinBalanceMapper.toUserProfile(it) }
            // The fetched profile replaces the cache even when it is null.
            localDataSource.setUserPreferences(profile)
            // A null server profile is emitted as a default UserProfile(), so a signed-in
            // collector gets a second value every time.
            emit(profile ?: UserProfile())
        }
    }

    override fun uploadAvatar(imageFile: File): Flow<Unit> {
        // The UpdateAvatarLambda object serves as the flow builder block, so the upload runs on
        // each collection.
        return flow(UpdateAvatarLambda(imageFile, this))
    }

    override fun listOrders(): Flow<ArrayList<LoginActivity>> {
        return flow {
            val activities = arrayListOf<LoginActivity>()
            // A null list from the server gives an empty activities list, which is still emitted.
            dataSourceClyV1.getUserLoginActivities()?.forEach {
                activities.add(CoinBalanceMapper.toLoginActivity(it))
            }
            emit(activities)
        }
    }

    override fun submitProfile(communicationLanguage: CommunicationLanguage): Flow<Unit> {
        // Like uploadAvatar, the lambda object is the flow body and runs once per collection.
        return flow(SetCommunicationLanguageLambda(communicationLanguage, this))
    }
}
