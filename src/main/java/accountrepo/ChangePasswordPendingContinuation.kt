package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun changePasswordPendingContinuation(
    repo: AccountRepositoryImpl,
    soptPhone: String?,
    soptEmail: String?,
    smsCode: String?,
): Flow<SecurityPendingResponse> = flow {
    // A null response becomes an empty SecurityPendingResponse, so a completed call emits one
    // non-null value. smsCode is sent as totp.
    emit(
        repo.dataSourceClyV1.changePasswordSecurityPending(
            ChangePasswordRequest(
                emailOtp = soptPhone,
                smsOtp = soptEmail,
                totp = smsCode,
            )
        ) ?: SecurityPendingResponse()
    )
}
