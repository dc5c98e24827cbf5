/*
 * Passes a phone number change to AuthApi.verifyDevice through execute and returns the
 * repository's Flow.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangePhoneNumberUseCase @Inject constructor(private val accountRepository: AuthApi) {
    fun execute(requirements: ChangePhoneNumberRequirements): Flow<Unit> {
        return accountRepository.verifyDevice(requirements.newPhoneNumber, requirements.otp, requirements.token)
    }

    /**
     * Fields go through unchecked, so null values reach the repository as null.
     */
    data class ChangePhoneNumberRequirements(val newPhoneNumber: String?, val otp: String?, val token: String?)
}
