/*
 * Requests a security code through AuthApi.requestSecurityCode, passing the three nullable
 * Requirements values in email, phone, ga order, and returns the resulting SecurityPendingResponse
 * flow unchanged.
 */
package account

import accountrepo.AuthApi
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifySecurityUseCase @Inject constructor(private val accountRepository: AuthApi) {

    data class Requirements(
        val emailOpt: String?,
        val phoneNumberOpt: String?,
        val gaOpt: String?
    )

    fun execute(requirements: Requirements): Flow<SecurityPendingResponse> {
        return accountRepository.requestSecurityCode(
            requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt
        )
    }
}
