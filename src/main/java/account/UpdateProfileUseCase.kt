package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateProfileUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseToken is sent as recaptchaTokenV3; otp and the other nullable fields are forwarded
     * without checks, so nulls reach the repository.
     */
    fun execute(params: UpdateProfileRequirements): Flow<Unit> =
        accountRepository.updateProfile(
            email = params.email,
            phoneNumber = params.phoneNumber,
            code = params.otp,
            password = params.password,
            recaptchaTokenV3 = params.firebaseToken,
        )

    data class UpdateProfileRequirements(
        val email: String?,
        val phoneNumber: String?,
        val otp: String?,
        val password: String?,
        val firebaseToken: String?,
    )
}
