package account

import accountrepo.AuthApi
import exchange.model.AuthStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RegisterUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    /**
     * firebaseToken is sent last, and every nullable field is forwarded without
     * checks, so nulls reach the repository.
     */
    fun execute(user: RegisterRequirements): Flow<AuthStep> =
        accountRepository.sendLoginRequest(
            user.email,
            user.phoneNumber,
            user.password,
            user.firebaseToken,
        )

    data class RegisterRequirements(
        val email: String?,
        val phoneNumber: String?,
        val password: String?,
        val firebaseToken: String?,
    )
}
