/*
 * invoke hands the email, phone number and GA values to AuthApi.requestDeviceVerification and
 * returns its Flow of SecurityPendingResponse.
 */
package account

import accountrepo.AuthApi
import com.dorritro.android.data.dorritro.model.response.SecurityPendingResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PendingSecurityVerifyUseCase @Inject constructor(private val accountRepository: AuthApi) {
    operator fun invoke(requirements: PendingSecurityVerifyRequirements): Flow<SecurityPendingResponse> {
        return accountRepository.requestDeviceVerification(requirements.emailOpt, requirements.phoneNumberOpt, requirements.gaOpt)
    }

    /**
     * These fields have the same shape as the other pending-security requirements but form a
     * separate type.
     */
    data class PendingSecurityVerifyRequirements(val emailOpt: String?, val phoneNumberOpt: String?, val gaOpt: String?)
}
