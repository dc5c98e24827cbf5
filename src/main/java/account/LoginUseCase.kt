/*
 * Starts authentication by spreading a LoginRequirements object into positional arguments for
 * AuthApi.authenticate, returning the resulting AuthResult flow.
 */
package account

import accountrepo.AuthApi
import com.dorritro.android.domain.entity.AuthType
import exchange.model.AuthResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val accountRepository: AuthApi
){
    fun execute(requirements: LoginRequirements): Flow<AuthResult> {
        return accountRepository.authenticate(
            requirements.authType,
            requirements.email,
            requirements.phoneNumber,
            requirements.recaptchaTokenV2
        )
    }

    /**
     * Only authType is required; email, phone number and token default to null and are forwarded
     * unchecked, so callers fill what the auth type needs.
     */
    data class LoginRequirements(
        val authType: AuthType,
        val email: String? = null,
        val phoneNumber: String? = null,
        val recaptchaTokenV2: String? = null,
    )
}
