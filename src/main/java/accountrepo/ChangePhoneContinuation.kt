package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePhoneRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun changePhoneContinuation(
    repo: AccountRepositoryImpl,
    newPhoneNumber: String,
    soptCode: String,
    smsCode: String,
): Flow<Unit> = flow {
    // smsCode is sent as twoFaCode and soptCode as otpPhone. Unit is emitted only after this call
    // returns.
    repo.dataSourceClyV1.changePhoneNumberSecurity(
        ChangePhoneRequest(
            phoneNumber = newPhoneNumber,
            otpPhone = soptCode,
            twoFaCode = smsCode,
        )
    )
    emit(Unit)
}
