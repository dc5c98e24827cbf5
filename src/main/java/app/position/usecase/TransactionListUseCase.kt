/*
 * Fetches one page of futures trade history from getWalletHistory, passing pageNo before limit,
 * the reverse of the field order in TransactionPageRequirements.
 */
package app.position.usecase

import accountrepo.TradingRepository
import exchange.model.FuturesTradeHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransactionListUseCase @Inject constructor(
    private val positionRepository: TradingRepository,
) {
    fun execute(requirements: TransactionPageRequirements): Flow<List<FuturesTradeHistory>> {
        return positionRepository.getWalletHistory(requirements.pageNo, requirements.limit)
    }

    data class TransactionPageRequirements(val limit: Int, val pageNo: Int)
}
