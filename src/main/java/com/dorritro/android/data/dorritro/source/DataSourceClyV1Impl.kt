/*
 * Implements AccountApi as a remote data source that hands each account, security, referral,
 * wallet, market, notification and sign-in request to the injected ServiceClyV1 and runs every
 * service call inside safeCall from BaseRemoteDataSourceClyV1. Most methods are single
 * pass-throughs whose result comes from that safeCall wrapper unchanged. A few reshape the
 * response before returning it: the pair configuration is cached in memory behind a mutex, the
 * trending list is cut short, the last login activity is taken from the full list, and the unread
 * notification count is worked out on the device. The only state the methods share is the pair
 * configuration cache, which getPairConfigBySymbol reads through getPairConfig.
 */
package com.dorritro.android.data.dorritro.source

import api.AccountApi
import app.network2.BaseRemoteDataSourceClyV1
import com.dorritro.android.data.dorritro.model.requests.ChangeAntiPhishingRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeEmailRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeGoogle2faRequest
import com.dorritro.android.data.dorritro.model.requests.OtpsRequest
import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.OtpsResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import com.dorritro.android.data.dorritro.model.referrals.request.CreateReferralCodeRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeSymbolSettingsRequest
import com.dorritro.android.data.dorritro.model.requests.ConfirmTransferRequest
import com.dorritro.android.data.dorritro.model.response.AssetNetworkResponse
import com.dorritro.android.data.dorritro.model.signal.request.CreateSignalRequest
import com.dorritro.android.data.dorritro.model.signal.response.CreateSignalResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralListResponse
import com.dorritro.android.data.dorritro.model.response.AnnouncementResponse
import com.dorritro.android.data.dorritro.model.response.AppVersionResponse
import com.dorritro.android.data.dorritro.model.response.AssetPairsResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.BannerResponse
import com.dorritro.android.data.dorritro.model.response.DepositAddressResponse
import com.dorritro.android.data.dorritro.model.response.JalriBexResponse
import com.dorritro.android.data.dorritro.model.response.DepositHistoryResponse
import com.dorritro.android.data.dorritro.model.referrals.response.DistributionResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralOverviewResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralSettingResponse
import com.dorritro.android.data.dorritro.model.response.HomePageButtonResponse
import com.dorritro.android.data.dorritro.model.response.PnlAnalyticsResponse
import com.dorritro.android.data.dorritro.model.response.ProxiesResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.data.dorritro.model.signal.response.GetSignalResponse
import com.dorritro.android.data.dorritro.model.response.LoginActivityResponse
import com.dorritro.android.data.dorritro.model.response.TopAssetResponse
import com.dorritro.android.data.dorritro.model.response.TransactionResponse
import com.dorritro.android.data.dorritro.model.response.TransferHistoryResponse
import com.dorritro.android.data.dorritro.model.response.UserCredentialsResponse
import com.dorritro.android.data.dorritro.model.response.UserProfileResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawAssetsResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawHistoryResponse
import com.dorritro.android.data.dorritro.model.signal.request.UseSignalRequest
import app.utils.takeFirst
import com.dorritro.android.data.dorritro.model.requests.LoginRequest
import com.dorritro.android.data.dorritro.model.requests.NotificationViewedRequest
import com.dorritro.android.data.dorritro.model.requests.RefreshTokenRequest
import com.dorritro.android.data.dorritro.model.response.LoginCodeResponse
import com.dorritro.android.data.dorritro.model.response.NotificationResponse
import com.dorritro.android.data.dorritro.model.response.PromotionBannersResponseItem
import com.dorritro.android.data.dorritro.model.response.RefreshTokenResponse
import com.dorritro.android.data.dorritro.model.referrals.request.UpdateReferralSettingRequest
import com.dorritro.android.data.dorritro.model.requests.CommunicationLanguageRequest
import com.dorritro.android.data.dorritro.model.requests.SignupRequest
import com.dorritro.android.data.dorritro.model.requests.SolsaRixAccessRequest
import com.dorritro.android.data.dorritro.model.requests.WithdrawAssetRequest
import okhttp3.MultipartBody

/**
 * The service is supplied by constructor injection, and the object holds no per-request state, so
 * one instance can serve every caller; the pair configuration cache lives as long as that
 * instance.
 */
class DataSourceClyV1Impl @Inject constructor(
    private val service: ServiceClyV1
) : AccountApi, BaseRemoteDataSourceClyV1() {

    // region internal variables
    private var pairConfigs: List<PairConfigResponse>? = null

    // Guards loading and caching of the pair configuration.
    private val dispatcher = Mutex()
    // endregion

    // region override methods
    override suspend fun getPairConfig(): List<PairConfigResponse>? = dispatcher.withLock {
        // A cached list is returned without any network call. A null or empty result is passed to
        // the caller but never stored. For example, if the first call gets an empty list, takeIf
        // turns it into null, pairConfigs stays null, and the next call asks the service again.
        // Holding the lock across the request makes concurrent callers wait for the first fetch
        // instead of each sending its own.
        pairConfigs ?: safeCall { service.getPairsConfig() }.takeIf { !it.isNullOrEmpty() }
            ?.also { pairConfigs = it }
    }

    override suspend fun getPairConfigBySymbol(symbol: String): PairConfigResponse? {
        // The qualified call goes through getPairConfig, so it uses the cache and the lock. The
        // search runs straight through the list and returns the first entry whose symbol matches.
        // It returns null when no configuration could be loaded or when no entry matches.
        return this@DataSourceClyV1Impl.getPairConfig()?.find { it.symbol == symbol }
    }

    /**
     * Whatever safeCall yields for the OTP request is returned as the nullable response.
     */
    override suspend fun sendOtp(request: OtpsRequest): OtpsResponse? = safeCall {
        service.sendOTP(request)
    }

    /**
     * The non-pending security changes return Unit, so any body the service sends back is dropped
     * here.
     */
    override suspend fun changeAntiPhishingSecurity(request: ChangeAntiPhishingRequest) {
        safeCall {
            service.changeAntiPhishingSecurity(request)
        }
    }

    /**
     * The pending variant returns the service's SecurityPendingResponse to the caller, unlike the
     * Unit-returning change above it.
     */
    override suspend fun changeAntiPhishingSecurityPending(request: SecurityVerificationRequest): SecurityPendingResponse? = safeCall {
        service.changeAntiPhishingSecurityPending(request)
    }

    override suspend fun changeEmailSecurity(request: ChangeEmailRequest) {
        safeCall {
            service.changeEmailSecurity(request)
        }
    }

    /**
     * The same ChangeEmailRequest type is used for both the pending step and the final change.
     */
    override suspend fun changeEmailSecurityPending(request: ChangeEmailRequest): SecurityPendingResponse? = safeCall {
        service.changeEmailSecurityPending(request)
    }

    override suspend fun changeGoogle2faSecurity(request: ChangeGoogle2faRequest) {
        safeCall {
            service.changeGoogle2faSecurity(request)
        }
    }
    // endregion

    override suspend fun changePasswordSecurityPending(request: ChangePasswordRequest): SecurityPendingResponse =
        safeCall { service.changePasswordSecurityPending(request) }

    /**
     * Because no return type is declared, the type is inferred from what safeCall produces for
     * this service call. Any change to the service signature therefore has to stay compatible with
     * the AccountApi declaration.
     */
    override suspend fun changeGoogle2faSecurityPending(request: SecurityVerificationRequest) =
        safeCall { service.changeGoogle2faSecurityPending(request) }

    override suspend fun changePasswordSecurity(request: ChangePasswordRequest) {
        safeCall { service.changePasswordSecurity(request) }
    }

    override suspend fun changePhoneNumberSecurityPending(request: ChangePhoneRequest): SecurityPendingResponse =
        safeCall { service.changePhoneNumberSecurityPending(request) }

    /**
     * The return type here is also inferred from the service call rather than declared, so
     * confirmTransfer passes on whatever the service returns.
     */
    override suspend fun confirmTransfer(request: ConfirmTransferRequest) =
        safeCall { service.confirmTransfer(request) }

    override suspend fun createReferral(request: CreateReferralCodeRequest) {
        safeCall { service.createReferral(request) }
    }

    override suspend fun changePhoneNumberSecurity(request: ChangePhoneRequest) {
        safeCall { service.changePhoneNumberSecurity(request) }
    }

    override suspend fun changeSymbolSettings(
        symbol: String,
        request: ChangeSymbolSettingsRequest
    ) {
        // The symbol goes to the service as its own argument next to the request body.
        safeCall { service.changeSymbolSettings(symbol, request) }
    }

    override suspend fun createSignal(request: CreateSignalRequest): CreateSignalResponse = safeCall { service.createSignal(request) }

    override suspend fun deletePhoneNumberSecurity(request: SecurityVerificationRequest) {
        safeCall { service.deletePhoneNumber(request) }
    }

    override suspend fun deleteAccount(request: SecurityVerificationRequest) {
        safeCall { service.deleteAccount(request) }
    }

    override suspend fun deleteAntiPhishing(request: SecurityVerificationRequest) {
        safeCall { service.deleteAntiPhishing(request) }
    }

    override suspend fun deleteAvatar() {
        safeCall { service.deleteAvatar() }
    }

    override suspend fun deleteGoogle2fa(request: SecurityVerificationRequest) {
        safeCall { service.deleteGoogle2fa(request) }
    }

    override suspend fun getAssetNetworkList(
        assetCode: String,
        networkCode: String
    ): List<AssetNetworkResponse> {
        return safeCall{ service.getAssetNetworks(assetCode, networkCode) }
    }

	/**
	 * Unlike the other delete methods, which return Unit, this one uses an expression body. It
	 * therefore passes on whatever safeCall returns for the deletion.
	 */
	override suspend fun deleteEmailSecurity(request: SecurityVerificationRequest) = safeCall {
        service.deleteEmail(request)
    }

    override suspend fun getAllReferrals(page: Int?, size: Int?): ReferralListResponse = safeCall {
        service.getAllReferrals(page, size)
    }

    override suspend fun getAnnouncements(): List<AnnouncementResponse> {
       return safeCall { service.getAnnouncements() }
    }

    override suspend fun getAppVersion(): AppVersionResponse  = safeCall {
        service.getAppVersion()
    }

    override suspend fun getBanners(): List<BannerResponse> {
        return safeCall { service.getBanners() }
    }

    override suspend fun getDepositAddress(coin: String, network: String): DepositAddressResponse {
       return safeCall { service.getDepositAddress(coin, network) }
    }

    override suspend fun getJalriBexList(): List<JalriBexResponse>  = safeCall {
        service.getJalriBexList()
    }

    /**
     * Named arguments keep page and size from being swapped if the order of the service's
     * parameters changes.
     */
    override suspend fun getDepositHistory(page: Int, size: Int): List<DepositHistoryResponse> = safeCall {
        service.getDepositHistory(page = page, size = size)
    }

    override suspend fun getFundingBalance(): BalanceOverviewResponse {
       return safeCall { service.getFundingBalance() }
    }

    override suspend fun getGainerAssets(): List<AssetPairsResponse> {
       return safeCall { service.getGainerAssets() }
    }

    /**
     * The interface name putEnabledFutures maps to the service method putEnableFutures.
     */
    override suspend fun putEnabledFutures() {
		safeCall { service.putEnableFutures() }
    }

    override suspend fun getTopAssets(): List<AssetPairsResponse> {
        return safeCall { service.getTopAssets() }
    }

    override suspend fun getNewListingAssets(): List<AssetPairsResponse> {
        return safeCall { service.getNewListingAssets() }
    }

    override suspend fun getLoserAssets(): List<AssetPairsResponse> {
        return safeCall { service.getLoserAssets() }
    }

    /**
     * The home page buttons come from the V2 service endpoint.
     */
    override suspend fun getHomePageButtons(): List<HomePageButtonResponse> {
        return safeCall { service.getHomePageButtonsV2() }
    }

    override suspend fun getReferralOverview(
        page: Int?,
        pageSize: Int?,
        startTime: Long?,
        endTime: Long?
    ): ReferralOverviewResponse {
        // All four filters are nullable and are passed through unchanged, so leaving them out is
        // up to the service.
        return safeCall { service.getReferralOverview(page, pageSize, startTime, endTime) }
    }

    override suspend fun getReferralSettings(): ReferralSettingResponse {
        return safeCall { service.getReferralSettings() }
    }

    override suspend fun getReferralDistributionsHistory(page: Int?, pageSize: Int?): List<DistributionResponse> {
        return safeCall { service.getReferralDistributionsHistory(page, pageSize) }
    }

    override suspend fun getSecurityStatus(): SecurityStatusResponse {
        return safeCall { service.getSecurityStatus() }
    }

    /**
     * The start and end bounds are strings passed straight to the service, with no parsing or
     * checking here.
     */
    override suspend fun getPnlAnalytics(start: String?, end: String?): PnlAnalyticsResponse {
        return safeCall { service.getPnlAnalytics(start, end) }
    }

    override suspend fun getSpotBalance(): BalanceOverviewResponse {
        return safeCall { service.getSpotBalance() }
    }

    override suspend fun getProxies(): ProxiesResponse {
        return safeCall { service.getProxies() }
    }

    override suspend fun getSignal(id: String?): GetSignalResponse {
        return safeCall { service.getSignal(id) }
    }

    override suspend fun getTransactions(): List<TransactionResponse>? =
        safeCall { service.getTransactions() }

    /**
     * The caller's pageSize is passed as the service's limit parameter.
     */
    override suspend fun getTransferHistory(page: Int, pageSize: Int): List<TransferHistoryResponse>? =
        safeCall { service.getTransferHistory(page = page, limit = pageSize) }

    // Only the first three trending assets are kept.
    override suspend fun getTrendingList(): List<TopAssetResponse>? =
        safeCall { service.getTrendingList() }?.takeFirst(3)

    override suspend fun getUserCredentials(): UserCredentialsResponse? =
        safeCall { service.getUserCredentials() }

    /**
     * Returns whichever entry the service lists first. An empty or null list gives null.
     */
    override suspend fun getUserLastLoginActivity(): LoginActivityResponse? =
        safeCall { service.getUserLastLoginActivity() }?.firstOrNull()

    override suspend fun getUserLoginActivities(): List<LoginActivityResponse>? =
        safeCall { service.getUserLoginActivities() }

    override suspend fun getUserProfile(): UserProfileResponse? =
        safeCall { service.getUserProfile() }

    override suspend fun getWithdrawAssets(): WithdrawAssetsResponse? =
        safeCall { service.getWithdrawAssets() }

    /**
     * As with transfer history, pageSize is sent as limit.
     */
    override suspend fun getWithdrawHistory(page: Int, pageSize: Int): List<WithdrawHistoryResponse>? =
        safeCall { service.getWithdrawHistory(page = page, limit = pageSize) }

    override suspend fun useSignal(request: UseSignalRequest) {
        // The interface method useSignal maps to the service method usedSignal.
        safeCall { service.usedSignal(request) }
    }

    override suspend fun getNotificationsList(): List<NotificationResponse>? = safeCall {
        service.getNotifications()
    }

    override suspend fun getPromotionBanners(): List<PromotionBannersResponseItem>? = safeCall {
        service.getPromotions()
    }

    /**
     * Fetches the full notification list on every call, since there is no cached copy or dedicated
     * count endpoint here.
     */
    override suspend fun getUnreadNotificationsCount(): Int {
        val unreadNotifications = safeCall {
            service.getNotifications()
        }
        // A null list, such as when safeCall gives nothing back, is reported as zero unread rather
        // than null.
        return if (!unreadNotifications.isNullOrEmpty()) {
            // Only entries whose viewed is exactly false are counted, so a null viewed is not
            // treated as unread. For example, viewed values false, true, null, false give 2.
            unreadNotifications.count { it.viewed == false }
        } else 0
    }

    override suspend fun sendNotificationViewed(request: NotificationViewedRequest) = safeCall {
        // When the request has no notificationId, -1 is sent as the id argument. The whole request
        // object is also sent alongside it.
        service.notificationViewed(request.notificationId ?: -1, request)
    }

    /**
     * The login result is returned as the service's list of nullable strings, without being
     * unpacked here.
     */
    override suspend fun login(request: LoginRequest): List<String?>? = safeCall {
        service.login(request)
    }
    override suspend fun loginWithCode(request: LoginRequest): LoginCodeResponse? = safeCall {
        service.loginWithCode(request)
    }

    /**
     * A null notification key is passed to the service as it is.
     */
    override suspend fun pushNotificationClicked(notificationKey: String?) = safeCall {
        service.pushNotificationClicked(notificationKey)
    }

    /**
     * The refresh result is declared non-null at this level, unlike most of the nullable getters.
     */
    override suspend fun refreshToken(request: RefreshTokenRequest): RefreshTokenResponse = safeCall {
        service.refreshToken(request)
    }

    override suspend fun resetPassword(request: ChangePasswordRequest) {
        safeCall {
            service.resetPassword(request)
        }
    }

    override suspend fun setCommunicationLanguage(request: CommunicationLanguageRequest) {
        safeCall { service.setCommunicationLanguage(request) }
    }

    /**
     * Signup returns the service's list of strings unchanged. signupWithCode below returns a
     * LoginCodeResponse instead.
     */
    override suspend fun signup(request: SignupRequest): List<String> = safeCall {
        service.signup(request)
    }

    override suspend fun signupWithCode(request: SignupRequest): LoginCodeResponse = safeCall {
        service.signupWithCode(request)
    }

    /**
     * The type value goes with the request body to the service, and the result type is inferred
     * from the call.
     */
    override suspend fun updateReferralSettings(
        type: Int,

        request: UpdateReferralSettingRequest
    ) = safeCall { service.updateReferralSettings(type, request) }

    override suspend fun updateSolsaRixAccess(request: SolsaRixAccessRequest) {
        safeCall { service.updateSolsaRixAccess(request) }
    }

    /**
     * The multipart part is forwarded as built by the caller. Its name and content type are set
     * before it reaches this method.
     */
    override suspend fun uploadAvatar(file: MultipartBody.Part) {
        safeCall { service.uploadAvatar(file) }
    }

    override suspend fun withdrawAsset(request: WithdrawAssetRequest) {
        safeCall { service.withdrawAsset(request) }
    }

    /**
     * This overload filters transactions by currency code. Unlike the version without arguments,
     * its return type is declared non-null.
     */
    override suspend fun getTransactions(currencyCode: String): List<TransactionResponse> =
        safeCall {
            service.getTransactions(currencyCode)
        }

}
