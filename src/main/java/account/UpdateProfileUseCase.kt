package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateProfileUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseToken is sent last; otp and the other nullable fields are forwarded
     * without checks, so nulls reach the repository.
     */
    fun execute(params: UpdateProfileRequirements): Flow<Unit> =
        accountRepository.sendLoginCodeRequest(
            params.email,
            params.phoneNumber,
            params.password,
            params.otp,
            params.firebaseToken,
        )

    data class UpdateProfileRequirements(
        val email: String?,
        val phoneNumber: String?,
        val otp: String?,
        val password: String?,
        val firebaseToken: String?,
    )
}
