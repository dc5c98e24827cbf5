/*
 * Sends the paging request straight to the repository's getTradeHistory and returns its flow; note
 * that pageNo is passed before pageSize, the reverse of their order in Params.
 */
package spotusecase

import accountrepo.TradingRepository
import exchange.model.SpotTradeHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SpotTradeHistoryUseCase @Inject constructor(
    private val positionRepository: TradingRepository,
) {
    fun execute(params: Params): Flow<List<SpotTradeHistory>> {
        return positionRepository.getTradeHistory(params.pageNo, params.pageSize)
    }

    data class Params(val pageSize: Int, val pageNo: Int)
}
