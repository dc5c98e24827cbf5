/*
 * Sends the three codes to the phone-deletion endpoint and emits Unit once that call returns; otp
 * goes as emailOtp, twoFaCode as smsOtp, emailVerificationCode as totp.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.SecurityVerificationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun deletePhoneNumberContinuation(
    repo: AccountRepositoryImpl,
    otp: String?,
    twoFaCode: String?,
    emailVerificationCode: String?,
): Flow<Unit> = flow {
    repo.dataSourceClyV1.deletePhoneNumberSecurity(
        SecurityVerificationRequest(
            emailOtp = otp,
            smsOtp = twoFaCode,
            totp = emailVerificationCode
        )
    )
    emit(Unit)
}
