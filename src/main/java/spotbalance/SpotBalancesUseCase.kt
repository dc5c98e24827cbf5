package spotbalance

import accountrepo.AuthApi
import exchange.model.SpotBalance
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SpotBalancesUseCase @Inject constructor(
    private val accountRepository: AuthApi,
) {
    /**
     * The spot balances, kept current by the private wallet stream.
     */
    operator fun invoke(requirements: SpotBalancesRequest): Flow<List<SpotBalance>> {
        return accountRepository.listMarkets(requirements.hideZero)
    }

    data class SpotBalancesRequest(val hideZero: Boolean)
}
