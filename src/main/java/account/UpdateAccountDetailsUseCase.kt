package account

import accountrepo.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateAccountDetailsUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(params: UpdateAccountDetailsRequirements): Flow<Unit> =
        accountRepository.updateAccountDetails(
            email = params.email,
            phoneNumber = params.phoneNumber,
            code = params.otp,
            password = params.password,
            referralId = params.referralId,
            recaptchaTokenV3 = params.firebaseToken,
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
