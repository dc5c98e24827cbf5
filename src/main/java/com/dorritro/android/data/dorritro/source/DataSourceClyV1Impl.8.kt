package com.dorritro.android.data.dorritro.source

import com.dorritro.android.data.dorritro.model.referrals.request.UpdateReferralSettingRequest
import com.dorritro.android.data.dorritro.model.requests.CommunicationLanguageRequest
import com.dorritro.android.data.dorritro.model.requests.SignupRequest
import com.dorritro.android.data.dorritro.model.requests.SolsaRixAccessRequest
import com.dorritro.android.data.dorritro.model.requests.WithdrawAssetRequest
import com.dorritro.android.data.dorritro.model.response.LoginCodeResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.TransactionResponse
import app.network2.BaseRemoteDataSourceClyV1
import api.AccountApi
import okhttp3.MultipartBody

// Forwards requests to the service inside safeCall, which unwraps the response body.
class DataSourceClyV1Impl(
    private val service: ServiceClyV1,
    private val dispatcher: dispatcher.DispatcherProvider
) : BaseRemoteDataSourceClyV1(), AccountApi {

    private var pairConfigs: List<PairConfigResponse>? = null

    /**
     * Block body drops safeCall's result, so this always returns Unit whatever the service answers
     * with. The same pattern is used in the other Unit overrides.
     */
    override suspend fun setCommunicationLanguage(request: CommunicationLanguageRequest) {
        safeCall { service.setCommunicationLanguage(request) }
    }

    override suspend fun signup(request: SignupRequest): List<String> = safeCall {
        service.signup(request)
    }

    override suspend fun signupWithCode(request: SignupRequest): LoginCodeResponse = safeCall {
        service.signupWithCode(request)
    }

    /**
     * No return type is declared, so it is inferred from what safeCall yields here; changing the
     * service call's result type also changes this override's type, which must still match
     * AccountApi.
     */
    override suspend fun updateReferralSettings(
        type: Int,

        request: UpdateReferralSettingRequest
    ) = safeCall { service.updateReferralSettings(type, request) }

    override suspend fun updateSolsaRixAccess(request: SolsaRixAccessRequest) {
        safeCall { service.updateSolsaRixAccess(request) }
    }



    override suspend fun uploadAvatar(file: MultipartBody.Part) {
        safeCall { service.uploadAvatar(file) }
    }

    override suspend fun withdrawAsset(request: WithdrawAssetRequest) {
        safeCall { service.withdrawAsset(request) }
    }

    /**
     * currencyCode is passed through unchanged; no checks or filtering happen here.
     */
    override suspend fun getTransactions(currencyCode: String): List<TransactionResponse> =
        safeCall {
            service.getTransactions(currencyCode)
        }


}
