/*
 * Reports a Boolean read synchronously from AuthApi.isBiometricEnabled, and both invoke overloads
 * reach that same call.
 */
package account

import accountrepo.AuthApi
import javax.inject.Inject

class TwoFactorEnabledUseCase @Inject constructor(private val accountRepository: AuthApi) {
    /**
     * The requirements argument is unused.
     */
    operator fun invoke(requirements: TwoFactorEnabledRequirements): Boolean {
        return accountRepository.isBiometricEnabled()
    }

    /**
     * Delegates with a new TwoFactorEnabledRequirements, so both overloads return the same result.
     */
    operator fun invoke(requirements: Requirements): Boolean = invoke(TwoFactorEnabledRequirements())

    class TwoFactorEnabledRequirements

    class Requirements
}
