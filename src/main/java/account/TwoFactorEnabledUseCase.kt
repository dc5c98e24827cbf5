package account

import accountrepo.AuthApi
import javax.inject.Inject

class TwoFactorEnabledUseCase @Inject constructor(private val accountRepository: AuthApi) {
    /**
     * The requirements argument is unused, and the result may be null.
     */
    operator fun invoke(requirements: TwoFactorEnabledRequirements): Boolean? {
        return accountRepository.isBiometricEnabled()
    }

    class TwoFactorEnabledRequirements
}
