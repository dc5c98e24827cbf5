/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend function is one request
 * and every response is decoded into a BaseResponseClyV1 wrapper around the payload type. Several
 * paths appear more than once with different return types, so the caller's choice of method
 * decides how the same reply is parsed. Security changes come in pairs: a pending-* PUT that
 * returns a SecurityPendingResponse and a matching PUT on the plain path that returns Unit. Many
 * list endpoints hard-code their filters, sorting and paging in the path string, so changing those
 * values means editing the annotation. PairConfigLambda calls getPairsConfig with no arguments, so
 * that method's Kotlin default values are the ones sent.
 */
package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.BaseResponseClyV1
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
import com.dorritro.android.data.dorritro.model.response.JalriBexResponse
import com.dorritro.android.data.dorritro.model.response.DepositHistoryResponse
import com.dorritro.android.data.dorritro.model.response.HomePageButtonResponse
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
import com.dorritro.android.data.dorritro.model.response.UserReferralResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawAssetsResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawHistoryResponse
import com.dorritro.android.data.dorritro.model.signal.request.CreateSignalRequest
import com.dorritro.android.data.dorritro.model.signal.request.UseSignalRequest
import com.dorritro.android.data.dorritro.model.signal.response.CreateSignalResponse
import com.dorritro.android.data.dorritro.model.signal.response.GetSignalResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ServiceClyV1 {

    @GET("v1/proxies")
    suspend fun getProxies(): BaseResponseClyV1<ProxiesResponse>

    @GET("v1/versions")
    suspend fun getAppVersion(): BaseResponseClyV1<AppVersionResponse>

    @POST("v1/otps")
    suspend fun sendOTP(@Body body: OtpsRequest): BaseResponseClyV1<OtpsResponse>

    /**
     * Uses the same path as signupWithCode, but the reply is parsed as a list of strings; the
     * caller has to pick the variant that matches the body the server returns.
     */
    @POST("v1/users")
    suspend fun signup(@Body body: SignupRequest): BaseResponseClyV1<List<String>>

    /**
     * Uses the same request type and path as signup, but decodes the payload as LoginCodeResponse.
     */
    @POST("v1/users")
    suspend fun signupWithCode(@Body body: SignupRequest): BaseResponseClyV1<LoginCodeResponse>

    /**
     * Shares its path with loginWithCode and with refreshToken, which uses PUT instead of POST;
     * only the declared return type differs between the two login variants.
     */
    @POST("v1/users/session")
    suspend fun login(@Body body: LoginRequest): BaseResponseClyV1<List<String>>

    @POST("v1/users/session")
    suspend fun loginWithCode(@Body body: LoginRequest): BaseResponseClyV1<LoginCodeResponse>

    /**
     * Three methods PUT to this path (this one, changePasswordWithCode and resetPassword), all
     * with ChangePasswordRequest; they differ only in how the payload is decoded.
     */
    @PUT("v1/users/password")
    suspend fun changePassword(@Body body: ChangePasswordRequest): BaseResponseClyV1<List<String>>

    @PUT("v1/users/password")
    suspend fun changePasswordWithCode(@Body body: ChangePasswordRequest): BaseResponseClyV1<Unit>

    @GET("v1/views/home-page-buttons")
    suspend fun getHomePageButtons(): BaseResponseClyV1<List<HomePageButtonResponse>>

    @GET("v2/views/home-page-buttons")
    suspend fun getHomePageButtonsV2(): BaseResponseClyV1<List<HomePageButtonResponse>>

    /**
     * Asks for at most six USDT-quoted pairs, leaving out ETFs and stablecoins, ranked in
     * ascending order, so rank 1 comes first.
     */
    @GET("v2/assets/pairs?quoteAsset=usdt&type=not-etf&category=not-stablecoin&sort=rank&order=asc&limit=6")
    suspend fun getTopAssets(): BaseResponseClyV1<List<AssetPairsResponse>>

    /**
     * Sorts by price change in descending order, so the largest gains come first; getLoserAssets
     * uses the same query with ascending order.
     */
    @GET("v2/assets/pairs?quoteAsset=usdt&type=not-etf&sort=price-change-percent&order=desc&limit=6")
    suspend fun getGainerAssets(): BaseResponseClyV1<List<AssetPairsResponse>>

    @GET("v2/assets/pairs?quoteAsset=usdt&type=not-etf&sort=price-change-percent&order=asc&limit=6")
    suspend fun getLoserAssets(): BaseResponseClyV1<List<AssetPairsResponse>>

    /**
     * Limited to crypto pairs sorted by added-date descending, so the most recently added six come
     * first.
     */
    @GET("v2/assets/pairs?type=crypto&quoteAsset=usdt&sort=added-date&order=desc&limit=6")
    suspend fun getNewListingAssets(): BaseResponseClyV1<List<AssetPairsResponse>>

    /**
     * The URL is the same as getTopAssets, but the response is decoded into TopAssetResponse items
     * instead of AssetPairsResponse.
     */
    @GET("v2/assets/pairs?quoteAsset=usdt&type=not-etf&category=not-stablecoin&sort=rank&order=asc&limit=6")
    suspend fun getTrendingList(): BaseResponseClyV1<List<TopAssetResponse>>

    @GET("v1/banners")
    suspend fun getBanners(): BaseResponseClyV1<List<BannerResponse>>

    @GET("v1/notifications")
    suspend fun getNotifications(): BaseResponseClyV1<List<NotificationResponse>>

    /**
     * Retrofit substitutes notificationId into the path; for example, 42 produces
     * v1/notifications/42.
     */
    @PUT("v1/notifications/{notificationId}")
    suspend fun notificationViewed(
        @Path("notificationId") notificationId: Int,
        @Body body: NotificationViewedRequest
    ): BaseResponseClyV1<Unit>

    /**
     * When hash is null, Retrofit leaves the query parameter out instead of sending an empty
     * value.
     */
    @GET("v1/notifications/push")
    suspend fun pushNotificationClicked(@Query("hash") hash: String?): BaseResponseClyV1<Unit>

    @GET("v1/users/profile")
    suspend fun getUserProfile(): BaseResponseClyV1<UserProfileResponse>

    @GET("v1/login-activities")
    suspend fun getUserLoginActivities(): BaseResponseClyV1<List<LoginActivityResponse>>

    /**
     * The fixed limit=1 means the returned list holds at most one entry.
     */
    @GET("v1/login-activities?limit=1")
    suspend fun getUserLastLoginActivity(): BaseResponseClyV1<List<LoginActivityResponse>>

    @GET("v1/announcments")
    suspend fun getAnnouncements(): BaseResponseClyV1<List<AnnouncementResponse>>

    /**
     * Only the first page of ten transactions is requested; the overload below adds an asset
     * filter to the same fixed query.
     */
    @GET("v1/transactions?limit=10&page=1")
    suspend fun getTransactions(): BaseResponseClyV1<List<TransactionResponse>>

    /**
     * The asset value is appended after the built-in parameters, for example
     * v1/transactions?limit=10&page=1&asset=btc.
     */
    @GET("v1/transactions?limit=10&page=1")
    suspend fun getTransactions(@Query("asset") asset: String): BaseResponseClyV1<List<TransactionResponse>>

    /**
     * Requests only page 1 with up to 1000 spot balances in full display; getFundingBalance
     * differs only in type=funding.
     */
    @GET("v2/users/balances?type=spot&display=full&limit=1000&page=1")
    suspend fun getSpotBalance(): BaseResponseClyV1<BalanceOverviewResponse>

    @GET("v2/users/balances?type=funding&display=full&limit=1000&page=1")
    suspend fun getFundingBalance(): BaseResponseClyV1<BalanceOverviewResponse>

    @PUT("v2/security/google-2fa")
    suspend fun changeGoogle2faSecurity(@Body body: ChangeGoogle2faRequest): BaseResponseClyV1<Unit>

    /**
     * Both values fill path segments and are URL-encoded by Retrofit, for example
     * v2/deposits/addresses/network/trc20/asset/usdt.
     */
    @GET("v2/deposits/addresses/network/{network}/asset/{symbol}")
    suspend fun getDepositAddress(
        @Path("network") network: String,
        @Path("symbol") symbol: String
    ): BaseResponseClyV1<DepositAddressResponse>

    @GET("v1/users/credentials")
    suspend fun getUserCredentials(): BaseResponseClyV1<UserCredentialsResponse>

    @GET("v1/security/status")
    suspend fun getSecurityStatus(): BaseResponseClyV1<SecurityStatusResponse>

    /**
     * Both query values are non-null, so both are always sent.
     */
    @GET("v2/networks")
    suspend fun getAssetNetworks(@Query("asset") asset: String, @Query("type") type: String): BaseResponseClyV1<List<AssetNetworkResponse>>

    @PUT("v1/users/credentials/futures")
    suspend fun putEnableFutures(): BaseResponseClyV1<Unit>

    /**
     * This is the first step of the anti-phishing change; the confirming call is
     * changeAntiPhishingSecurity, which takes a different request type.
     */
    @PUT("v2/security/pending-anti-phishing")
    suspend fun changeAntiPhishingSecurityPending(@Body body: SecurityVerificationRequest): BaseResponseClyV1<SecurityPendingResponse>

    @PUT("v2/security/anti-phishing")
    suspend fun changeAntiPhishingSecurity(@Body body: ChangeAntiPhishingRequest): BaseResponseClyV1<Unit>

    /**
     * The pending and confirming email calls both take ChangeEmailRequest; only the pending one
     * returns a SecurityPendingResponse.
     */
    @PUT("v2/security/pending-email")
    suspend fun changeEmailSecurityPending(@Body body: ChangeEmailRequest): BaseResponseClyV1<SecurityPendingResponse>

    @PUT("v2/security/email")
    suspend fun changeEmailSecurity(@Body body: ChangeEmailRequest): BaseResponseClyV1<Unit>

    @PUT("v2/security/pending-google-2fa")
    suspend fun changeGoogle2faSecurityPending(@Body body: SecurityVerificationRequest): BaseResponseClyV1<SecurityPendingResponse>

    /**
     * Pending step for a password change; changePasswordSecurity below uses the same request type
     * on the non-pending path.
     */
    @PUT("v2/security/pending-password")
    suspend fun changePasswordSecurityPending(@Body body: ChangePasswordRequest): BaseResponseClyV1<SecurityPendingResponse>

    @PUT("v2/security/password")
    suspend fun changePasswordSecurity(@Body body: ChangePasswordRequest): BaseResponseClyV1<Unit>

    /**
     * Pending step for a phone-number change; changePhoneNumberSecurity confirms it with the same
     * request type.
     */
    @PUT("v2/security/pending-phone-number")
    suspend fun changePhoneNumberSecurityPending(@Body body: ChangePhoneRequest): BaseResponseClyV1<SecurityPendingResponse>

    @PUT("v2/security/phone-number")
    suspend fun changePhoneNumberSecurity(@Body body: ChangePhoneRequest): BaseResponseClyV1<Unit>

    /**
     * Uses PUT on the session path, while login and loginWithCode use POST on that same path.
     */
    @PUT("v1/users/session")
    suspend fun refreshToken(@Body body: RefreshTokenRequest): BaseResponseClyV1<RefreshTokenResponse>

    @GET("v2/networks/assets?type=DEPOSIT")
    suspend fun getJalriBexList(): BaseResponseClyV1<List<JalriBexResponse>>

    @HTTP(method = "DELETE", path = "v1/users", hasBody = true)
    suspend fun deleteAccount(@Body body: SecurityVerificationRequest): BaseResponseClyV1<Unit>

    @PUT("v1/users/password")
    suspend fun resetPassword(@Body body: ChangePasswordRequest): BaseResponseClyV1<Unit>

    @DELETE("v1/users/profile-info/avatar")
    suspend fun deleteAvatar(): BaseResponseClyV1<Unit>

    @HTTP(method = "DELETE", path = "v1/users/anti-phishing-phrase", hasBody = true)
    suspend fun deleteAntiPhishing(@Body body: SecurityVerificationRequest): BaseResponseClyV1<Unit>

    @HTTP(method = "DELETE", path = "v1/users/email", hasBody = true)
    suspend fun deleteEmail(@Body body: SecurityVerificationRequest): BaseResponseClyV1<Unit>

    @HTTP(method = "DELETE", path = "v1/users/phone-number", hasBody = true)
    suspend fun deletePhoneNumber(@Body body: SecurityVerificationRequest): BaseResponseClyV1<Unit>

    @HTTP(method = "DELETE", path = "v1/users/google-2fa", hasBody = true)
    suspend fun deleteGoogle2fa(@Body body: SecurityVerificationRequest): BaseResponseClyV1<Unit>

    /**
     * Kotlin default values are filled in by the caller before Retrofit sees the call, so
     * PairConfigLambda's call with no arguments sends type=USDM_FUTURES, limit=1000 and
     * onlyTodayDate=true.
     */
    @GET("v1/pairs/configs")
    suspend fun getPairsConfig(@Query("type") type: String = "USDM_FUTURES",
                               @Query("limit") limit: Int = 1000,
                               @Query("onlyTodayDate") onlyTodayDate: Boolean = true
    ): BaseResponseClyV1<List<PairConfigResponse>>

    /**
     * The symbol fills the path segment and the new settings go in the PUT body.
     */
    @PUT("v3/futures/pairs/{symbol}/settings")
    suspend fun changeSymbolSettings(@Path("symbol") symbol: String, @Body body: ChangeSymbolSettingsRequest): BaseResponseClyV1<Unit>

    @POST("v3/users/balances/transfer")
    suspend fun confirmTransfer(@Body body: ConfirmTransferRequest): BaseResponseClyV1<Unit>

    /**
     * Both paging values are required; getDepositHistory and getWithdrawHistory take the same
     * pair.
     */
    @GET("v3/users/transfers")
    suspend fun getTransferHistory(@Query("limit") limit: Int, @Query("page") page: Int): BaseResponseClyV1<List<TransferHistoryResponse>>

    /**
     * The Kotlin parameter is named size but is sent as the limit query parameter.
     */
    @GET("v1/deposits")
    suspend fun getDepositHistory(@Query("limit") size: Int, @Query("page") page: Int): BaseResponseClyV1<List<DepositHistoryResponse>>

    @GET("v1/withdraws")
    suspend fun getWithdrawHistory(@Query("limit") limit: Int, @Query("page") page: Int): BaseResponseClyV1<List<WithdrawHistoryResponse>>

    /**
     * Uses upper-case filter values and limit=600 with no page parameter, unlike the lower-case
     * balance queries above.
     */
    @GET("v2/users/balances?type=NOT-ETF&limit=600&display=FULL")
    suspend fun getWithdrawAssets(): BaseResponseClyV1<WithdrawAssetsResponse>

    @POST("v2/withdraws")
    suspend fun withdrawAsset(@Body body: WithdrawAssetRequest): BaseResponseClyV1<Unit>

    // referrals

    @GET("v1/referrals/information")
    suspend fun getUserReferral(): BaseResponseClyV1<UserReferralResponse>

    /**
     * Creates a referral code on the v2 referrals path; getAllReferrals reads from the same path
     * with GET.
     */
    @POST("v2/referrals")
    suspend fun createReferral(@Body body: CreateReferralCodeRequest): BaseResponseClyV1<Unit>

    /**
     * When limit or page is null, Retrofit omits that parameter from the URL.
     */
    @GET("v2/referrals")
    suspend fun getAllReferrals(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): BaseResponseClyV1<ReferralListResponse>

    /**
     * The nullable paging values are dropped from the URL when null, as in getAllReferrals.
     */
    @GET("v2/referrals/distributions")
    suspend fun getReferralDistributionsHistory(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): BaseResponseClyV1<List<DistributionResponse>>

    /**
     * startDate and endDate are Longs sent as decimal text, and each is omitted when null.
     */
    @GET("v2/referrals/overview")
    suspend fun getReferralOverview(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?
    ): BaseResponseClyV1<ReferralOverviewResponse>

    @GET("v2/referrals/settings")
    suspend fun getReferralSettings(): BaseResponseClyV1<ReferralSettingResponse>

    /**
     * The referralId fills the path; for example, 7 produces v2/referrals/7.
     */
    @PUT("v2/referrals/{referralId}")
    suspend fun updateReferralSettings(
        @Path("referralId") referralId: Int,
        @Body body: UpdateReferralSettingRequest
    ): BaseResponseClyV1<Unit>

    /**
     * type is the only required query value; referralId, paging and the date range are each sent
     * only when non-null.
     */
    @GET("v2/referrals/friends")
    suspend fun getReferralFriends(
        @Query("referralId") referralId: Int?,
        @Query("type") type: String,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?
    ): BaseResponseClyV1<Unit>


    // language

    @POST("v1/users/language")
    suspend fun setCommunicationLanguage(@Body body: CommunicationLanguageRequest): BaseResponseClyV1<Unit>

    // spot margin access

    @PUT("v1/spot/cross-margin/access")
    suspend fun updateSolsaRixAccess(@Body body: SolsaRixAccessRequest): BaseResponseClyV1<Unit>

    // pnl analytics

    @GET("v4/futures/pnl-analytics")
    suspend fun getPnlAnalytics(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?): BaseResponseClyV1<PnlAnalyticsResponse>



    /**
     * Takes no parameters; the promotions are decoded as a list of PromotionBannersResponseItem.
     */
    @GET("v1/promotions")
    suspend fun getPromotions(): BaseResponseClyV1<List<PromotionBannersResponseItem>>

    @HTTP(method = "POST", path = "v1/signal/user", hasBody = true)
    suspend fun createSignal(@Body body : CreateSignalRequest): BaseResponseClyV1<CreateSignalResponse>

    /**
     * Reads from the same path that createSignal posts to; the hash query is left out when null.
     */
    @GET("v1/signal/user")
    suspend fun getSignal(@Query("hash") hash: String?): BaseResponseClyV1<GetSignalResponse>

    /**
     * Posts the used signal's data as the body and expects no payload back.
     */
    @POST("v1/signal/order")
    suspend fun usedSignal(
        @Body body : UseSignalRequest) : BaseResponseClyV1<Unit>

    @Multipart
    @POST("v1/users/profile-info/avatar")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): BaseResponseClyV1<Unit>

}
