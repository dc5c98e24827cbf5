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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Joins the Bybit private stream, Bybit V5 REST, the AccountApi and the local token store. Apart
 * from the stream subscriptions, every flow is cold and calls the server only when collected.
 */
@Singleton
class AccountRepositoryImpl @Inject constructor(
    private val seldeViaDataSourceBybitV5: SeldeViaApi,
    internal val accountDataSourceBybitV5: AccountDataSourceBybitV5,
    internal val dataSourceClyV1: AccountApi,
    internal val localDataSource: UserTokenGateway,
) : BaseRepository(), AccountRepository {

    /**
     * Both wallet subscribe requests go out when this method is called, not when the flow is
     * collected. After the REST snapshot is emitted, a further subscribe request goes out on each
     * collection. Merge gives no order between the snapshot and stream updates, so a stream update
     * can arrive before the snapshot and then be replaced by it.
     */
    override fun provideSpotBalances(hideZero: Boolean): Flow<List<SpotBalance>> {
        resubscribeWallet()
        // toList gives collectors a List instead of the ArrayList built by the mapper.
        return merge(getSpotBalances(hideZero).onEach { subscribeWallet() }, getSpotBalanceList())
            .map { it.toList() }
    }

    // Spot balances pushed over the private wallet stream
    private fun getSpotBalanceList(): Flow<ArrayList<SpotBalance>> {
        return getWalletUpdates().map { CoinBalanceMapper.spotBalancesFromStream(it) }
    }

    private fun getSpotBalances(hideZero: Boolean): Flow<ArrayList<SpotBalance>> {
        return flow {
            val userInfoResp = dataSourceClyV1.getUserInfo()
            emit(CoinBalanceMapper.toSpotBalances(userInfoResp, hideZero))
        }
    }

    private fun getFuturesBalance(hideZero: Boolean): Flow<FuturesBalance> {
        return flow {
            val walletBalance = accountDataSourceBybitV5.getWalletBalance()
            emit(CoinBalanceMapper.toFuturesBalance(walletBalance, hideZero))
        }
    }

    // Futures balance pushed over the private wallet stream
    private fun balanceUpdates(): Flow<FuturesBalance> {
        return getWalletUpdates().map { CoinBalanceMapper.futuresBalanceFromStream(it) }
    }

    /**
     * Keeps only messages on the "wallet" topic and drops those whose data is null. Spot and
     * futures updates both map from this one stream.
     */
    private fun getWalletUpdates(): Flow<List<BalanceListElement>> {
        return seldeViaDataSourceBybitV5.watchBalances()
            .filter { it.topic == "wallet" }
            .mapNotNull { it.data }
    }

    /**
     * SUBSCRIBE to the "wallet" topic with no request id.
     */
    private fun subscribeWallet() {
        seldeViaDataSourceBybitV5.subscribe(
            request = BybitStreamRequest(
                op = Operation.SUBSCRIBE.value,
                args = listOf("wallet"),
                reqId = null
            )
        )
    }

    /**
     * Sends the same SUBSCRIBE request for "wallet", with no request id, as subscribeWallet.
     */
    private fun resubscribeWallet() {
        val operation = Operation.SUBSCRIBE
        seldeViaDataSourceBybitV5.subscribe(
            request = BybitStreamRequest(
                op = operation.value,
                args = listOf("wallet"),
                reqId = null
            )
        )
    }

    // Keeps the enabled security methods in preferences
    private fun saveSecurityStatus(response: SecurityStatusResponse) {
        // Any method the response leaves null is stored as false.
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
            val response = dataSourceClyV1.authenticate(authType, email, password, code)
            emit(CoinBalanceMapper.toAuthResult(response))
        }
    }

    /**
     * The REST snapshot is cold and is only fetched on collection. The two wallet subscribe
     * requests are sent right away, at call time. The snapshot and the stream pushes share one
     * flow in no fixed order.
     */
    override fun provideFuturesBalances(hideZero: Boolean): Flow<FuturesBalance> {
        val futuresBalance = getFuturesBalance(hideZero)
        resubscribeWallet()
        subscribeWallet()
        return merge(futuresBalance, balanceUpdates())
    }

    override fun getUnreadNotificationsCount(): Flow<Int> {
        return flow {
            emit(dataSourceClyV1.getUnreadNotificationsCount())
        }
    }

    override fun sendPushNotificationClicked(hash: String): Flow<Unit> {
        return flow {
            dataSourceClyV1.pushNotificationClicked(hash)
            emit(Unit)
        }
    }

    /**
     * The server call runs first, so if it throws, the local flag is not changed. The call itself
     * receives no value; only the local store gets enabled.
     */
    override fun putUserFuturesEnabled(enabled: Boolean): Flow<Unit> {
        return flow {
            dataSourceClyV1.syncFuturesEnabled()
            localDataSource.setFuturesEnabled(enabled)
            emit(Unit)
        }
    }

    /**
     * A null response passes null for the key, the secret and all three trading flags.
     */
    override fun updateUserCredentials(): Flow<Unit> {
        return flow {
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

    /**
     * When the server returns null, the flow completes without emitting and the stored tokens are
     * left untouched. Otherwise the access token is saved before the refresh token.
     */
    override fun refreshToken(): Flow<Preferences> = flow {
        val refreshTokenRequest = RefreshTokenRequest(localDataSource.getRefreshToken())
        val refreshTokenResponse = dataSourceClyV1.refreshToken(refreshTokenRequest)
        if (refreshTokenResponse != null) {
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

    /**
     * The remote margin mode is set before the local flag, so a failed remote call leaves the
     * local flag as it was.
     */
    override fun putUserMarginModeEnabled(enabled: Boolean): Flow<Unit> {
        return flow {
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
        return flow {
            emit(
                CoinBalanceMapper.toSecurityPendingToken(
                    dataSourceClyV1.loginWithPassword(email, password, code)
                )
            )
        }
    }

    override fun loginWithCode(
        email: String?,
        password: String?,
        code: String?,
    ): Flow<SecurityPendingToken> {
        return flow {
            emit(
                CoinBalanceMapper.toSecurityPendingToken(
                    dataSourceClyV1.loginWithCode(email, password, code)
                )
            )
        }
    }

    override fun requestDeviceVerification(
        phoneNumber: String?,
        email: String?,
        password: String?,
    ): Flow<SecurityPendingResponse> {
        return flow {
            emit(
                dataSourceClyV1.requestDeviceVerification(
                    phoneNumber,
                    email,
                    password
                )
            )
        }
    }

    override fun verifyDevice(phone: String?, email: String?, code: String?): Flow<Unit> {
        return flow {
            dataSourceClyV1.verifyDevice(phone, email, code)
            emit(Unit)
        }
    }

    override fun requestSecurityCode(
        currentPassword: String?,
        email: String?,
        antiPhishingCode: String?,
    ): Flow<SecurityPendingResponse> {
        return flow {
            emit(
                dataSourceClyV1.requestSecurityCode(
                    currentPassword,
                    email,
                    antiPhishingCode
                )
            )
        }
    }

    override fun confirmSecurityCode(
        currentPassword: String?,
        otpCode: String?,
        email: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.confirmSecurityCode(currentPassword, otpCode, email)
            emit(Unit)
        }
    }

    override fun requestTwoFactorCode(
        currentPassword: String?,
        email: String?,
        antiPhishingCode: String?,
    ): Flow<SecurityPendingResponse> {
        return flow {
            emit(
                dataSourceClyV1.requestTwoFactorCode(
                    currentPassword,
                    email,
                    antiPhishingCode
                )
            )
        }
    }

    override fun confirmTwoFactorCode(
        email: String?,
        password: String?,
        totpCode: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.confirmTwoFactorCode(email, password, totpCode)
            emit(Unit)
        }
    }

    override fun resetPassword(
        email: String?,
        code: String?,
        newPassword: String?,
        captcha: String?,
        pendingToken: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.resetPassword(email, code, newPassword, captcha, pendingToken)
            emit(Unit)
        }
    }

    override fun deleteAvatar(): Flow<Unit> {
        return flow {
            dataSourceClyV1.deleteAvatar()
            emit(Unit)
        }
    }

    override fun updateUserProfile(): Flow<Unit> {
        return flow {
            // Without a valid session this completes without emitting and without a network call.
            if (!localDataSource.hasValidSession()) return@flow
            val response = dataSourceClyV1.getUserProfile()
            // A null response passes null to setUserPreferences.
            localDataSource.setUserPreferences(response?.let { CoinBalanceMapper.toUserProfile(it) })
            emit(Unit)
        }
    }

    override fun logoutUser(): Flow<Unit> {
        return flow {
            localDataSource.clearSession()
            emit(Unit)
        }
    }

    override fun getSecurityInfo(): Flow<SecurityInfo> {
        return flow {
            // Status and profile are fetched concurrently. If either call throws, coroutineScope
            // cancels the other and nothing is emitted.
            coroutineScope {
                val securityStatus = async { dataSourceClyV1.getSecurityStatus() }
                val userProfile = async { dataSourceClyV1.getUserProfile() }
                emit(CoinBalanceMapper.toSecurityInfo(securityStatus.await(), userProfile.await()))
            }
        }
    }

    /**
     * A null from the gateway counts as true.
     */
    override fun isVerified(): Boolean {
        return localDataSource.isRegistered() ?: true
    }

    /**
     * A null from the gateway counts as true.
     */
    override fun isSignedIn(): Boolean {
        return localDataSource.isLoggedIn() ?: true
    }

    /**
     * A null from the gateway counts as true.
     */
    override fun isGuest(): Boolean {
        return localDataSource.isVerified() ?: true
    }

    override fun hasValidSession(): Boolean {
        return localDataSource.hasValidSession()
    }

    /**
     * This accessor is only on this class and not on AccountRepository, so callers need the
     * concrete type.
     */
    fun getAccessToken(): String {
        return localDataSource.getAccessToken()
    }

    override fun sendLoginCodeRequest(
        email: String?,
        captcha: String?,
        countryCode: String?,
        clientSeed: String?,
        signature: String?,
        signedAt: Long?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.sendLoginCodeRequest(email, captcha, countryCode, clientSeed, signature, signedAt)
            emit(Unit)
        }
    }

    override fun sendSignupCodeRequest(
        email: String?,
        captcha: String?,
        countryCode: String?,
        clientSeed: String?,
        signature: String?,
        language: String?,
        device: String?,
        signedAt: Long?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.sendSignupCodeRequest(
                email,
                captcha,
                countryCode,
                clientSeed,
                signature,
                language,
                device,
                signedAt
            )
            emit(Unit)
        }
    }

    override fun sendLoginRequest(
        email: String?,
        captcha: String?,
        clientSeed: String?,
        signature: String?,
        signedAt: Long?,
    ): Flow<AuthStep> {
        return flow {
            emit(
                CoinBalanceMapper.toAuthStep(
                    dataSourceClyV1.sendLoginRequest(email, captcha, clientSeed, signature, signedAt)
                )
            )
        }
    }

    override fun sendSignupRequest(
        email: String?,
        name: String?,
        captcha: String?,
        countryCode: String?,
        clientSeed: String?,
        signature: String?,
        signedAt: Long?,
    ): Flow<AuthStep> {
        return flow {
            emit(
                CoinBalanceMapper.toAuthStep(
                    dataSourceClyV1.sendSignupRequest(
                        email,
                        name,
                        captcha,
                        countryCode,
                        clientSeed,
                        signature,
                        signedAt
                    )
                )
            )
        }
    }

    override fun getNotifications(): Flow<ArrayList<UserNotification>> {
        return flow {
            val notificationsResponse = dataSourceClyV1.getNotifications()
            val notifications = arrayListOf<UserNotification>()
            // A null response emits an empty list rather than failing.
            notificationsResponse?.forEach {
                notifications.add(CoinBalanceMapper.toUserNotification(it))
            }
            emit(notifications)
        }
    }

    override fun readNotification(notificationId: Int): Flow<Unit> {
        return flow {
            dataSourceClyV1.readNotification(notificationId)
            emit(Unit)
        }
    }

    override fun changePassword(
        currentPassword: String?,
        newPassword: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.changePassword(currentPassword, newPassword)
            emit(Unit)
        }
    }

    override fun changeEmail(currentPassword: String?, newEmail: String?): Flow<Unit> {
        return flow {
            dataSourceClyV1.changeEmail(currentPassword, newEmail)
            emit(Unit)
        }
    }

    override fun changeAntiPhishing(
        antiPhishingCode: String?,
        pendingToken: String?,
        code: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.changeAntiPhishing(antiPhishingCode, pendingToken, code)
            emit(Unit)
        }
    }

    override fun changeGoogle2fa(
        secret: String?,
        pendingToken: String?,
        code: String?,
    ): Flow<Unit> {
        return flow {
            dataSourceClyV1.changeGoogle2fa(secret, pendingToken, code)
            emit(Unit)
        }
    }

    override fun deleteEmail(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return flow {
            dataSourceClyV1.deleteEmail(email, pendingToken, code)
            emit(Unit)
        }
    }

    override fun deleteGoogle2fa(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return flow {
            dataSourceClyV1.deleteGoogle2fa(email, pendingToken, code)
            emit(Unit)
        }
    }

    override fun deletePhoneNumber(email: String?, pendingToken: String?, code: String?): Flow<Unit> {
        return flow {
            dataSourceClyV1.deletePhoneNumber(email, pendingToken, code)
            emit(Unit)
        }
    }

    override fun getAvatar(): Flow<String> {
        return flow {
            // A missing avatar is emitted as an empty string instead of null.
            emit(localDataSource.getAvatar() ?: "")
        }
    }

    override fun getAvatarStatus(): Flow<ApprovalStatus> {
        return flow {
            // A missing status falls back to NOT_SET.
            emit(localDataSource.getAvatarStatus() ?: ApprovalStatus.NOT_SET)
        }
    }

    override fun getSecurityStatus(): Flow<SecurityStatus> {
        return flow {
            val response = dataSourceClyV1.getSecurityStatus()
            // The flags are written to preferences only when the server returns a status. A null
            // response emits a default SecurityStatus and saves nothing.
            val status = response?.let {
                saveSecurityStatus(it)
                CoinBalanceMapper.toSecurityStatus(it)
            } ?: SecurityStatus()
            emit(status)
        }
    }

    // Emits the cached profile first, then the one fetched from the server
    override fun getUserProfile(): Flow<UserProfile> {
        return flow {
            // The cached profile, if any, is emitted before any session check. A collector can
            // therefore get two values, or none when nothing is cached and the session is invalid.
            localDataSource.getUserPreferences()?.let { emit(it) }
            if (!localDataSource.hasValidSession()) return@flow
            val response = dataSourceClyV1.getUserProfile()
            val profile = response?.let { CoinBalanceMapper.toUserProfile(it) }
            // A null server response stores null over the cached profile and then emits a default
            // UserProfile.
            localDataSource.setUserPreferences(profile)
            emit(profile ?: UserProfile())
        }
    }

    override fun updateAvatar(imageFile: File): Flow<Unit> {
        return flow {
            dataSourceClyV1.updateAvatar(imageFile)
            emit(Unit)
        }
    }

    override fun getUserLoginActivities(): Flow<ArrayList<LoginActivity>> {
        return flow {
            val activities = arrayListOf<LoginActivity>()
            // A null response emits an empty list.
            dataSourceClyV1.getUserLoginActivities()?.forEach {
                activities.add(CoinBalanceMapper.toLoginActivity(it))
            }
            emit(activities)
        }
    }

    override fun setCommunicationLanguage(communicationLanguage: CommunicationLanguage): Flow<Unit> {
        return flow {
            dataSourceClyV1.setCommunicationLanguage(communicationLanguage)
            emit(Unit)
        }
    }
}
