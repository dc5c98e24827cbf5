package account

import accountrepo.AuthApi
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseId is sent as recaptchaTokenV3, and every nullable field is forwarded without
     * checks, so nulls reach the repository.
     */
    fun execute(requirements: RegisterRequirements): Flow<AuthStep> =
        accountRepository.register(
            email = requirements.email,
            phoneNumber = requirements.phoneNumber,
            password = requirements.password,
            recaptchaTokenV3 = requirements.firebaseId,
        )

    data class RegisterRequirements(
        val email: String?,
        val phoneNumber: String?,
        val password: String?,
        val firebaseId: String?,
    )
}
