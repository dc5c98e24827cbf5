package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.referrals.response.DistributionResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralOverviewResponse
import com.dorritro.android.data.dorritro.model.referrals.response.ReferralSettingResponse
import com.dorritro.android.data.dorritro.model.response.AssetPairsResponse
import com.dorritro.android.data.dorritro.model.response.BalanceOverviewResponse
import com.dorritro.android.data.dorritro.model.response.HomePageButtonResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.PnlAnalyticsResponse
import com.dorritro.android.data.dorritro.model.response.ProxiesResponse
import com.dorritro.android.data.dorritro.model.response.SecurityStatusResponse
import com.dorritro.android.data.dorritro.model.signal.response.GetSignalResponse
import datasource.DataSourceClyV1
import app.network2.BaseRemoteDataSourceClyV1

/**
 * Implements DataSourceClyV1 by forwarding each call to ServiceClyV1 inside safeCall from
 * BaseRemoteDataSourceClyV1, returning the response type unchanged with no mapping in this class.
 */
class DataSourceClyV1Impl(
    private val service: ServiceClyV1,
    private val dispatcher: dispatcher.DispatcherProvider,
) : BaseRemoteDataSourceClyV1(), DataSourceClyV1 {
    private var pairConfigs: List<PairConfigResponse>? = null

    override suspend fun getTopAssets(): List<AssetPairsResponse> {
        // New endpoints should also be wrapped in safeCall so they get the same handling as the
        // others.
        return safeCall { service.getTopAssets() }
    }

    override suspend fun getNewListingAssets(): List<AssetPairsResponse> {
        return safeCall { service.getNewListingAssets() }
    }

    override suspend fun getLoserAssets(): List<AssetPairsResponse> {
        return safeCall { service.getLoserAssets() }
    }

    override suspend fun getHomePageButtons(): List<HomePageButtonResponse> {
        // The public name has no version, but it reads from the service's V2 home page buttons
        // call.
        return safeCall { service.getHomePageButtonsV2() }
    }

    override suspend fun getReferralOverview(
        page: Int?,
        pageSize: Int?,
        startTime: Long?,
        endTime: Long?
    ): ReferralOverviewResponse {
        // Null paging and time arguments are passed through as-is; no defaults are applied here.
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
     * The start and end strings go to the service without parsing or validation.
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

}
