package com.dorritro.android.data.dorritro.source

import app.network2.BaseRemoteDataSourceClyV1
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralListResponse
import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.AnnouncementResponse
import com.dorritro.android.data.dorritro.model.response.AppVersionResponse
import com.dorritro.android.data.dorritro.model.response.AssetPairsResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.BannerResponse
import com.dorritro.android.data.dorritro.model.response.DepositAddressResponse
import com.dorritro.android.data.dorritro.model.response.JalriBexResponse
import com.dorritro.android.data.dorritro.model.response.DepositHistoryResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import api.AccountApi

/**
 * Implements AccountApi by forwarding every call to service inside safeCall from
 * BaseRemoteDataSourceClyV1. No method here changes, caches or merges a response.
 */
class DataSourceClyV1Impl(
    private val service: ServiceClyV1,
    private val dispatcher: dispatcher.DispatcherProvider
) : BaseRemoteDataSourceClyV1(), AccountApi {

	private lateinit var pairConfigs: List<PairConfigResponse>

	override suspend fun deleteEmailSecurity(request: SecurityVerificationRequest) = safeCall {
        service.deleteEmail(request)
    }

    /**
     * Null page or size is passed through unchanged; nothing here replaces it with a default.
     */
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

    /**
     * Neither coin nor network is checked here, so empty strings reach the service as given.
     */
    override suspend fun getDepositAddress(coin: String, network: String): DepositAddressResponse {
       return safeCall { service.getDepositAddress(coin, network) }
    }

    override suspend fun getJalriBexList(): List<JalriBexResponse>  = safeCall {
        service.getJalriBexList()
    }

    /**
     * Named arguments keep page and size from being swapped, since both are Int and positional
     * order would not be checked.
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
     * The result of safeCall is dropped, so callers get only completion, never a response body.
     */
    override suspend fun putEnabledFutures() {
		safeCall { service.putEnableFutures() }
    }
}
