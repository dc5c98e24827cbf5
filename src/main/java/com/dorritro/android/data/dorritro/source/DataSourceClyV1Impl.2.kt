package com.dorritro.android.data.dorritro.source

import app.network2.BaseRemoteDataSourceClyV1
import com.dorritro.android.data.dorritro.model.referrals.request.CreateReferralCodeRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import com.dorritro.android.data.dorritro.model.requests.ChangeSymbolSettingsRequest
import com.dorritro.android.data.dorritro.model.requests.ConfirmTransferRequest
import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import datasource.AccountApi
import dispatcher.DispatcherProvider

// Account and security calls that forward requests to the remote service.
class DataSourceClyV1Impl(
    private val service: ServiceClyV1,
    private val dispatcher: DispatcherProvider
) : BaseRemoteDataSourceClyV1(),
    AccountApi {
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException, as with
     * any lateinit property.
     */
    private lateinit var pairConfigs:List<PairConfigResponse>

    override suspend fun changePasswordSecurityPending(request: ChangePasswordRequest): SecurityPendingResponse =
        safeCall { service.changePasswordSecurityPending(request) }

    /**
     * The return type is inferred from safeCall, so it follows the service method's type and must
     * still match the AccountApi declaration.
     */
    override suspend fun changeGoogle2faSecurityPending(request: SecurityVerificationRequest) =
        safeCall { service.changeGoogle2faSecurityPending(request) }

    /**
     * The block body drops whatever safeCall returns, so callers get Unit. Only completion of the
     * call matters here, unlike the pending variant, which returns a SecurityPendingResponse.
     */
    override suspend fun changePasswordSecurity(request: ChangePasswordRequest) {
        safeCall { service.changePasswordSecurity(request) }
    }

    override suspend fun changePhoneNumberSecurityPending(request: ChangePhoneRequest): SecurityPendingResponse =
        safeCall { service.changePhoneNumberSecurityPending(request) }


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
        // The symbol goes to the service as its own argument, next to the request body.
        safeCall { service.changeSymbolSettings(symbol, request) }
    }

}
