/*
 * Wraps a password change request in a cold flow: each collection sends the five fields through
 * the repository's API, with nulls passed as they are.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun ResetPasswordFlow(
    oldPassword: String?,
    newPassword: String?,
    confirmPassword: String?,
    twoFactorCode: String?,
    emailCode: String?,
    repository: AccountRepositoryImpl
): Flow<Unit> = flow {
    repository.dataSourceClyV1.resetPassword(
        ChangePasswordRequest(
            oldPassword,
            newPassword,
            confirmPassword,
            twoFactorCode,
            emailCode
        )
    )
    // Reached only if the call returns, so the collector's Unit signals success.
    emit(Unit)
}
