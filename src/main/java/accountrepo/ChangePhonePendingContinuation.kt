package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun changePhonePendingContinuation(
    repo: AccountRepositoryImpl,
    phoneNumber: String?,
    soptSmsCode: String?,
    soptOldCode: String?,
): Flow<SecurityPendingResponse> = flow {
    // This fills the three verification codes, unlike the final change request. A
    // null response becomes an empty SecurityPendingResponse.
    emit(
        repo.dataSourceClyV1.changePhoneNumberSecurityPending(
            ChangePhoneRequest(
                emailOtp = phoneNumber,
                smsOtp = soptSmsCode,
                totp = soptOldCode,
            )
        ) ?: SecurityPendingResponse()
    )
}
