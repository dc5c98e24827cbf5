package spotusecase

import accountrepo.OrderRepository
import exchange.model.SpotOrderHistory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SpotOrderHistoryUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
) {
    /**
     * One page of up to pageSize orders, regular, TP/SL and stop orders together.
     */
    suspend fun execute(params: Params): Flow<List<SpotOrderHistory>> {
        return orderRepository.getSpotOrderHistory(params.pageSize)
    }

    data class Params(val pageSize: Int, val pageNo: Int)
}
