package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAccountDetailsUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(params: UpdateAccountDetailsRequirements): Flow<Unit> =
        accountRepository.sendSignupCodeRequest(
            params.email,
            params.phoneNumber,
            params.password,
            params.otp,
            params.referralId,
            params.firebaseToken,
        )

    /**
     * Field order differs from the call's argument order, so construct with named arguments;
     * positional calls compile but swap firebaseToken and referralId.
     */
    data class UpdateAccountDetailsRequirements(
        val email: String?,
        val phoneNumber: String?,
        val otp: String?,
        val password: String?,
        val firebaseToken: String?,
        val referralId: String?,
    )
}
