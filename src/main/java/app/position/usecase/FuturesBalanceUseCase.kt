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
     * refreshBalance, the only argument.
     */
    fun fetchFuturesBalance(requirements: Requirements): Flow<FuturesBalance> {

        return accountRepository.getNotificationSettings(
            refreshBalance = requirements.shouldRequestFuturesBalance
        )
    }

    data class Requirements(val shouldRequestFuturesBalance: Boolean)
}
