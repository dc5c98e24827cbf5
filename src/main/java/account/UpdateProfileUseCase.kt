package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateProfileUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseId is sent as recaptchaTokenV3; code and the other nullable fields are forwarded
     * without checks, so nulls reach the repository.
     */
    fun execute(requirements: UpdateProfileRequirements): Flow<Unit> =
        accountRepository.updateProfile(
            email = requirements.email,
            phoneNumber = requirements.phoneNumber,
            code = requirements.code,
            password = requirements.password,
            recaptchaTokenV3 = requirements.firebaseId,
        )

    data class UpdateProfileRequirements(
        val email: String?,
        val phoneNumber: String?,
        val code: String?,
        val password: String?,
        val firebaseId: String?,
    )
}
