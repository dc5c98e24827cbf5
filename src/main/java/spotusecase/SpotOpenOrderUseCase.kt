package spotusecase

import accountrepo.FuturesApi
import exchange.model.SpotOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SpotOpenOrderUseCase @Inject constructor(
    private val orderRepository: FuturesApi,
) {
    /**
     * The REST snapshot followed by updates from the private order stream.
     */
    fun execute(params: Params): Flow<List<SpotOpenOrder>> {
        return orderRepository.fetchPositions(params.forceRefresh)
    }

    data class Params(val forceRefresh: Boolean)
}
