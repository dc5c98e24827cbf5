package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.AssetNetworkResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.signal.request.CreateSignalRequest
import com.dorritro.android.data.dorritro.model.signal.response.CreateSignalResponse
import app.network2.BaseRemoteDataSourceClyV1
import api.AccountApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Each AccountApi call here goes to service inside safeCall from the base class, so every endpoint
 * gets the same wrapping.
 */
class DataSourceClyV1Impl(private val service: ServiceClyV1,
                          private val dispatcher: CoroutineDispatcher
): BaseRemoteDataSourceClyV1(), AccountApi {

    override suspend fun createSignal(request: CreateSignalRequest): CreateSignalResponse = safeCall { service.createSignal(request) }

    private var pairConfigs: List<PairConfigResponse>? = null


    /**
     * The call's result is dropped and nothing is returned, so callers only learn whether the call
     * completed.
     */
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
        // Both codes are passed to service unchanged and in the same order.
        return safeCall{ service.getAssetNetworks(assetCode, networkCode) }
    }
}
