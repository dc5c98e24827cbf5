package account

import accountrepo.AuthApi
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAccountUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseId is sent last; referralId and the other nullable fields are
     * forwarded without checks, so nulls reach the repository.
     */
    fun execute(requirements: UpdateAccountRequirements): Flow<AuthStep> =
        accountRepository.sendSignupRequest(
            requirements.email,
            requirements.phoneNumber,
            requirements.password,
            requirements.referralId,
            requirements.firebaseId,
        )

    data class UpdateAccountRequirements(
        val email: String?,
        val phoneNumber: String?,
        val password: String?,
        val referralId: String?,
        val firebaseId: String?,
    )
}
