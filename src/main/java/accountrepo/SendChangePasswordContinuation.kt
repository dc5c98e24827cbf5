/*
 * Builds a ChangePasswordRequest, sends it to changePasswordSecurity, then emits one Unit.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.SendChangePasswordContinuation(
    verificationToken: String?,
    phoneCode: String?,
    newEmailCode: String?,
    repository: AccountRepositoryImpl
) {
    // The arguments are passed out of parameter order: newEmailCode becomes securityChangeToken,
    // verificationToken becomes oldPassword, and phoneCode becomes newPassword.
    val request = ChangePasswordRequest(
        securityChangeToken = newEmailCode,
        oldPassword = verificationToken,
        newPassword = phoneCode
    )
    repository.dataSourceClyV1.changePasswordSecurity(request)
    emit(Unit)
}
