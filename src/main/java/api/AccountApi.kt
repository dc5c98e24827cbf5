/*
 * Declares the suspend calls the app makes to its backend for security changes, login and signup,
 * balances and histories, referrals, signals, notifications, banners and asset lists. Each call
 * takes typed requests in and gives a typed response out. The interface holds no state, and its
 * calls must be made from a coroutine. Nullable return types are part of the contract: callers of
 * those methods must handle null, while non-null ones give a value or throw. Methods that return
 * nothing report success only by returning normally.
 */
package api

import com.dorritro.android.data.dorritro.model.referrals.request.CreateReferralCodeRequest
import com.dorritro.android.data.dorritro.model.referrals.request.UpdateReferralSettingRequest
import com.dorritro.android.data.dorritro.model.referrals.response.DistributionResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralListResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralOverviewResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralSettingResponse
import com.dorritro.android.data.dorritro.model.requests.ChangeAntiPhishingRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeEmailRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeGoogle2faRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeSymbolSettingsRequest
import com.dorritro.android.data.dorritro.model.requests.CommunicationLanguageRequest
import com.dorritro.android.data.dorritro.model.requests.ConfirmTransferRequest
import com.dorritro.android.data.dorritro.model.requests.LoginRequest
import com.dorritro.android.data.dorritro.model.requests.NotificationViewedRequest
import com.dorritro.android.data.dorritro.model.requests.OtpsRequest
import com.dorritro.android.data.dorritro.model.requests.RefreshTokenRequest
import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.requests.SignupRequest
import com.dorritro.android.data.dorritro.model.requests.SolsaRixAccessRequest
import com.dorritro.android.data.dorritro.model.requests.WithdrawAssetRequest
import com.dorritro.android.data.dorritro.model.response.AnnouncementResponse
import com.dorritro.android.data.dorritro.model.response.AppVersionResponse
import com.dorritro.android.data.dorritro.model.response.AssetNetworkResponse
import com.dorritro.android.data.dorritro.model.response.AssetPairsResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.BannerResponse
import com.dorritro.android.data.dorritro.model.response.DepositAddressResponse
import com.dorritro.android.data.dorritro.model.response.DepositHistoryResponse
import com.dorritro.android.data.dorritro.model.response.HomePageButtonResponse
import com.dorritro.android.data.dorritro.model.response.JalriBexResponse
import com.dorritro.android.data.dorritro.model.response.LoginActivityResponse
import com.dorritro.android.data.dorritro.model.response.LoginCodeResponse
import com.dorritro.android.data.dorritro.model.response.NotificationResponse
import com.dorritro.android.data.dorritro.model.response.OtpsResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.PnlAnalyticsResponse
import com.dorritro.android.data.dorritro.model.response.PromotionBannersResponseItem
import com.dorritro.android.data.dorritro.model.response.ProxiesResponse
import com.dorritro.android.data.dorritro.model.response.RefreshTokenResponse
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.data.dorritro.model.response.TopAssetResponse
import com.dorritro.android.data.dorritro.model.response.TransactionResponse
import com.dorritro.android.data.dorritro.model.response.TransferHistoryResponse
import com.dorritro.android.data.dorritro.model.response.UserCredentialsResponse
import com.dorritro.android.data.dorritro.model.response.UserProfileResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawAssetsResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawHistoryResponse
import com.dorritro.android.data.dorritro.model.signal.request.CreateSignalRequest
import com.dorritro.android.data.dorritro.model.signal.request.UseSignalRequest
import com.dorritro.android.data.dorritro.model.signal.response.CreateSignalResponse
import com.dorritro.android.data.dorritro.model.signal.response.GetSignalResponse
import okhttp3.MultipartBody

/**
 * The backend (ClyV1) data source: each call unwraps the BaseResponseClyV1 envelope and throws
 * ServerException on a failed one. Implemented by DataSourceClyV1Impl.
 */
interface AccountApi {
    /**
     * The list itself may be null, so callers must handle both null and an empty list.
     */
    suspend fun getPairConfig(): List<PairConfigResponse>?
    suspend fun getPairConfigBySymbol(symbol: String): PairConfigResponse?
    suspend fun sendOtp(request: OtpsRequest): OtpsResponse?
    suspend fun changeAntiPhishingSecurity(request: ChangeAntiPhishingRequest)
    /**
     * This pending step takes a generic SecurityVerificationRequest, while
     * changeAntiPhishingSecurity takes a ChangeAntiPhishingRequest, so the two steps carry
     * different bodies.
     */
    suspend fun changeAntiPhishingSecurityPending(request: SecurityVerificationRequest): SecurityPendingResponse?
    suspend fun changeEmailSecurity(request: ChangeEmailRequest)
    /**
     * The pending and final email changes take the same ChangeEmailRequest type; only the pending
     * step returns a SecurityPendingResponse, and that one may be null.
     */
    suspend fun changeEmailSecurityPending(request: ChangeEmailRequest): SecurityPendingResponse?
    suspend fun changeGoogle2faSecurity(request: ChangeGoogle2faRequest)
    /**
     * Unlike the anti-phishing and email pending calls, this one's SecurityPendingResponse is
     * non-null; the final change and resetPassword take the same ChangePasswordRequest type.
     */
    suspend fun changePasswordSecurityPending(request: ChangePasswordRequest): SecurityPendingResponse
    /**
     * The Google 2FA pending step takes a SecurityVerificationRequest, while the final change
     * takes a ChangeGoogle2faRequest.
     */
    suspend fun changeGoogle2faSecurityPending(request: SecurityVerificationRequest): SecurityPendingResponse
    suspend fun changePasswordSecurity(request: ChangePasswordRequest)
    /**
     * The pending and final phone changes share the ChangePhoneRequest type, and this pending
     * response is non-null.
     */
    suspend fun changePhoneNumberSecurityPending(request: ChangePhoneRequest): SecurityPendingResponse
    suspend fun confirmTransfer(request: ConfirmTransferRequest)
    suspend fun createReferral(request: CreateReferralCodeRequest)
    suspend fun changePhoneNumberSecurity(request: ChangePhoneRequest)
    /**
     * The symbol is passed as its own argument, beside the request body.
     */
    suspend fun changeSymbolSettings(symbol: String, request: ChangeSymbolSettingsRequest)
    suspend fun createSignal(request: CreateSignalRequest): CreateSignalResponse
    /**
     * Each delete in this group takes only a SecurityVerificationRequest, with no other argument
     * naming what is removed.
     */
    suspend fun deletePhoneNumberSecurity(request: SecurityVerificationRequest)
    suspend fun deleteAccount(request: SecurityVerificationRequest)
    suspend fun deleteAntiPhishing(request: SecurityVerificationRequest)
    /**
     * Takes no arguments, so the caller does not choose which avatar is removed.
     */
    suspend fun deleteAvatar()
    suspend fun deleteGoogle2fa(request: SecurityVerificationRequest)
    /**
     * Both codes are plain strings, and the returned list is non-null.
     */
    suspend fun getAssetNetworkList(assetCode: String, networkCode: String): List<AssetNetworkResponse>
    suspend fun deleteEmailSecurity(request: SecurityVerificationRequest)
    /**
     * Unlike getDepositHistory's paging arguments, these may be null.
     */
    suspend fun getAllReferrals(page: Int?, size: Int?): ReferralListResponse
    suspend fun getAnnouncements(): List<AnnouncementResponse>
    suspend fun getAppVersion(): AppVersionResponse
    suspend fun getBanners(): List<BannerResponse>
    suspend fun getDepositAddress(coin: String, network: String): DepositAddressResponse
    suspend fun getJalriBexList(): List<JalriBexResponse>
    /**
     * Here page and size are required, non-null Ints.
     */
    suspend fun getDepositHistory(page: Int, size: Int): List<DepositHistoryResponse>
    suspend fun getFundingBalance(): BalanceOverviewResponse
    suspend fun getGainerAssets(): List<AssetPairsResponse>
    suspend fun putEnabledFutures()
    suspend fun getTopAssets(): List<AssetPairsResponse>
    suspend fun getNewListingAssets(): List<AssetPairsResponse>
    suspend fun getLoserAssets(): List<AssetPairsResponse>
    suspend fun getHomePageButtons(): List<HomePageButtonResponse>
    /**
     * All four arguments may be null, and the time bounds are Longs.
     */
    suspend fun getReferralOverview(page: Int?, pageSize: Int?, startTime: Long?, endTime: Long?): ReferralOverviewResponse
    suspend fun getReferralSettings(): ReferralSettingResponse
    suspend fun getReferralDistributionsHistory(page: Int?, pageSize: Int?): List<DistributionResponse>
    suspend fun getSecurityStatus(): SecurityStatusResponse
    /**
     * Here the range bounds are nullable Strings, unlike the Long bounds of getReferralOverview.
     */
    suspend fun getPnlAnalytics(start: String?, end: String?): PnlAnalyticsResponse
    suspend fun getSpotBalance(): BalanceOverviewResponse
    suspend fun getProxies(): ProxiesResponse
    suspend fun getSignal(id: String?): GetSignalResponse
    /**
     * This no-argument form returns a nullable list, while its overload taking a currency code
     * returns a non-null one; Kotlin picks the overload by the arguments. The getters that follow
     * are also nullable, up to getPromotionBanners.
     */
    suspend fun getTransactions(): List<TransactionResponse>?
    suspend fun getTransferHistory(page: Int, pageSize: Int): List<TransferHistoryResponse>?
    suspend fun getTrendingList(): List<TopAssetResponse>?
    suspend fun getUserCredentials(): UserCredentialsResponse?
    suspend fun getUserLastLoginActivity(): LoginActivityResponse?
    suspend fun getUserLoginActivities(): List<LoginActivityResponse>?
    suspend fun getUserProfile(): UserProfileResponse?
    suspend fun getWithdrawAssets(): WithdrawAssetsResponse?
    suspend fun getWithdrawHistory(page: Int, pageSize: Int): List<WithdrawHistoryResponse>?
    suspend fun useSignal(request: UseSignalRequest)
    suspend fun getNotificationsList(): List<NotificationResponse>?
    suspend fun getPromotionBanners(): List<PromotionBannersResponseItem>?
    suspend fun getUnreadNotificationsCount(): Int
    suspend fun sendNotificationViewed(request: NotificationViewedRequest)
    /**
     * login returns a nullable list of nullable Strings, while signup returns a non-null
     * List<String>. loginWithCode and signupWithCode differ in nullability in the same way.
     */
    suspend fun login(request: LoginRequest): List<String?>?
    suspend fun loginWithCode(request: LoginRequest): LoginCodeResponse?
    suspend fun pushNotificationClicked(notificationKey: String?)
    /**
     * The refresh result is non-null, unlike most getters above.
     */
    suspend fun refreshToken(request: RefreshTokenRequest): RefreshTokenResponse
    suspend fun resetPassword(request: ChangePasswordRequest)
    suspend fun setCommunicationLanguage(request: CommunicationLanguageRequest)
    suspend fun signup(request: SignupRequest): List<String>
    suspend fun signupWithCode(request: SignupRequest): LoginCodeResponse
    /**
     * type is a raw Int passed alongside the request body.
     */
    suspend fun updateReferralSettings(type: Int, request: UpdateReferralSettingRequest)
    suspend fun updateSolsaRixAccess(request: SolsaRixAccessRequest)
    /**
     * The caller builds the OkHttp multipart part, including its file body and form-field name.
     */
    suspend fun uploadAvatar(file: MultipartBody.Part)
    suspend fun withdrawAsset(request: WithdrawAssetRequest)
    /**
     * This overload takes a currency code, and its list is non-null.
     */
    suspend fun getTransactions(currencyCode: String): List<TransactionResponse>
}
