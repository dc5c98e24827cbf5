package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAccountDetailsUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: UpdateAccountDetailsRequirements): Flow<Unit> =
        accountRepository.updateAccountDetails(
            email = requirements.email,
            phoneNumber = requirements.phoneNumber,
            code = requirements.code,
            password = requirements.password,
            referralId = requirements.referralId,
            recaptchaTokenV3 = requirements.firebaseId,
        )

    /**
     * Field order differs from the call's argument order, so construct with named arguments;
     * positional calls compile but swap firebaseId and referralId.
     */
    data class UpdateAccountDetailsRequirements(
        val email: String?,
        val phoneNumber: String?,
        val code: String?,
        val password: String?,
        val firebaseId: String?,
        val referralId: String?,
    )
}
