package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.response.LoginActivityResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.TopAssetResponse
import com.dorritro.android.data.dorritro.model.response.TransactionResponse
import com.dorritro.android.data.dorritro.model.response.TransferHistoryResponse
import com.dorritro.android.data.dorritro.model.response.UserCredentialsResponse
import com.dorritro.android.data.dorritro.model.response.UserProfileResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawAssetsResponse
import com.dorritro.android.data.dorritro.model.response.WithdrawHistoryResponse
import com.dorritro.android.data.dorritro.model.signal.request.UseSignalRequest
import datasource.AccountApi
import dispatcher.DispatcherProvider
import app.network2.BaseRemoteDataSourceClyV1
import utils.takeFirst

// Remote data source backed by ServiceClyV1; every request goes through safeCall.
class DataSourceClyV1Impl(
    private val service: ServiceClyV1,
    private val dispatcher: DispatcherProvider
) : BaseRemoteDataSourceClyV1(), AccountApi {

    private var pairConfigs: List<PairConfigResponse>? = null

    override suspend fun getTransactions(): List<TransactionResponse>? =
        safeCall { service.getTransactions() }

    /**
     * page and pageSize are passed on unchanged, with no range check here.
     */
    override suspend fun getTransferHistory(page: Int, pageSize: Int): List<TransferHistoryResponse>? =
        safeCall { service.getTransferHistory(page, pageSize) }

    // Only the first three trending assets are kept.
    override suspend fun getTrendingList(): List<TopAssetResponse>? =
        safeCall { service.getTrendingList() }?.takeFirst(3)

    override suspend fun getUserCredentials(): UserCredentialsResponse? =
        safeCall { service.getUserCredentials() }

    override suspend fun getUserLastLoginActivity(): LoginActivityResponse? =
        safeCall { service.getUserLastLoginActivity() }?.firstOrNull()

    override suspend fun getUserLoginActivities(): List<LoginActivityResponse>? =
        safeCall { service.getUserLoginActivities() }

    override suspend fun getUserProfile(): UserProfileResponse? =
        safeCall { service.getUserProfile() }

    override suspend fun getWithdrawAssets(): WithdrawAssetsResponse? =
        safeCall { service.getWithdrawAssets() }

    /**
     * page and pageSize are passed on unchanged, with no range check here.
     */
    override suspend fun getWithdrawHistory(page: Int, pageSize: Int): List<WithdrawHistoryResponse>? =
        safeCall { service.getWithdrawHistory(page,pageSize) }

    override suspend fun useSignal(request: UseSignalRequest) {
        // The result of safeCall is dropped, so callers cannot tell from the return value whether
        // the signal request went through.
        safeCall { service.usedSignal(request) }
    }

}
