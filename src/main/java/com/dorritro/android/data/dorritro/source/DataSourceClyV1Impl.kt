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

/**
 * Account endpoints of the ClyV1 service, each wrapped in safeCall; only the pair configuration is
 * kept between calls.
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
        // A cached list is returned without a request. A null or empty response yields null and is
        // not stored, so the next call fetches again. Holding the lock makes concurrent callers
        // wait on one fetch instead of each sending its own.
        pairConfigs ?: safeCall { service.getPairConfig() }.takeIf { !it.isNullOrEmpty() }
            ?.also { pairConfigs = it }
    }

    override suspend fun getPairConfigBySymbol(symbol: String): PairConfigResponse? {
        // The symbol match is exact and case-sensitive. Keep this outside the lock: Mutex is not
        // reentrant and getPairConfig takes it.
        return this@DataSourceClyV1Impl.getPairConfig()?.find { it.symbol == symbol }
    }

    override suspend fun sendOtp(request: OtpsRequest): OtpsResponse? = safeCall {
        service.sendOTP(request)
    }

    /**
     * Any response is discarded, so callers get nothing back from this call.
     */
    override suspend fun changeAntiPhishingSecurity(request: ChangeAntiPhishingRequest) {
        safeCall {
            service.changeAntiPhishingSecurity(request)
        }
    }

    override suspend fun changeAntiPhishingSecurityPending(request: SecurityVerificationRequest): SecurityPendingResponse? = safeCall {
        service.changeAntiPhishingSecurityPending(request)
    }

    override suspend fun changeEmailSecurity(request: ChangeEmailRequest) {
        safeCall {
            service.changeEmailSecurity(request)
        }
    }

    override suspend fun changeEmailSecurityPending(request: ChangeEmailRequest): SecurityPendingResponse? = safeCall {
        service.changeEmailSecurityPending(request)
    }

    override suspend fun changeGoogle2faSecurity(request: ChangeGoogle2faRequest) {
        safeCall {
            service.changeGoogle2faSecurity(request)
        }
    }
    // endregion
}
