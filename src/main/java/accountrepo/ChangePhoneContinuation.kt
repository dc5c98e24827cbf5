package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun changePhoneContinuation(
    repo: AccountRepositoryImpl,
    newPhoneNumber: String?,
    soptCode: String?,
    smsCode: String?,
): Flow<Unit> = flow {
    // smsCode is sent as securityChangeToken and soptCode as otp. Unit is emitted only after this call
    // returns.
    repo.dataSourceClyV1.changePhoneNumberSecurity(
        ChangePhoneRequest(
            newPhoneNumber = newPhoneNumber,
            otp = soptCode,
            securityChangeToken = smsCode,
        )
    )
    emit(Unit)
}
