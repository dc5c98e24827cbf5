/*
 * Passes a page size and page number straight to the repository's futures order history and
 * returns its flow of execution records unchanged.
 */
package app.position.usecase

import accountrepo.OrderRepositoryImpl
import exchange.model.ExecutionRecord
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExecutionListUseCase @Inject constructor(
    private val orderRepository: OrderRepositoryImpl,
) {
    fun execute(requirements: ExecutionPageRequirements): Flow<List<ExecutionRecord>> {
        return orderRepository.getFuturesOrderHistory(requirements.limit, requirements.pageNo)
    }

    data class ExecutionPageRequirements(val limit: Int, val pageNo: Int)
}
