package account

import accountrepo.AuthApi
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAccountUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseId is sent as recaptchaTokenV3; referralId and the other nullable fields are
     * forwarded without checks, so nulls reach the repository.
     */
    fun execute(requirements: UpdateAccountRequirements): Flow<AuthStep> =
        accountRepository.updateAccount(
            email = requirements.email,
            phoneNumber = requirements.phoneNumber,
            password = requirements.password,
            referralId = requirements.referralId,
            recaptchaTokenV3 = requirements.firebaseId,
        )

    data class UpdateAccountRequirements(
        val email: String?,
        val phoneNumber: String?,
        val password: String?,
        val referralId: String?,
        val firebaseId: String?,
    )
}
