/*
 * Exposes a stream of FuturesBalance values from the account repository through a single method
 * that depends on one Boolean flag.
 */
package app.position.usecase

import accountrepo.AuthApi
import exchange.model.FuturesBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FuturesBalanceUseCase @Inject constructor(
    private val accountRepository: AuthApi,
) {

    /**
     * Emits FuturesBalance values; shouldRequestFuturesBalance is handed over unchanged as
     * the only argument.
     */
    fun fetchFuturesBalance(requirements: Requirements): Flow<FuturesBalance> {

        // The Flow returned is the repository's own, so when it emits, how often and how it fails
        // all follow getNotificationSettings.
        return accountRepository.getNotificationSettings(
            enabled = requirements.shouldRequestFuturesBalance
        )
    }

    data class Requirements(val shouldRequestFuturesBalance: Boolean)
}
