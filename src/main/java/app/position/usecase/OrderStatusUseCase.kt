/*
 * Cancels one open order by forwarding the category, symbol, order id, optional position index and
 * optional stop order type to the repository's cancelOrder, and returns its Boolean flow
 * unchanged.
 */
package app.position.usecase

import accountrepo.OrderRepositoryImpl
import exchange.model.ProductCategory
import exchange.model.StopOrderType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderStatusUseCase @Inject constructor(
    private val orderRepository: OrderRepositoryImpl,
) {
    /**
     * Cancels one open order; the stop order type picks the spot cancel request.
     */
    fun execute(requirements: OrderStatusRequirements): Flow<Boolean> {
        return orderRepository.cancelOrder(
            category = requirements.productCategory,
            symbol = requirements.symbol,
            orderId = requirements.orderId,
            positionIdx = requirements.positionIdx,
            stopOrderType = requirements.stopOrderType,
        )
    }

    /**
     * positionIdx defaults to null, so callers that leave it out pass no position index;
     * stopOrderType has no default and must be given, even if only as null.
     */
    data class OrderStatusRequirements(
        val productCategory: ProductCategory,
        val symbol: String,
        val orderId: String,
        val stopOrderType: StopOrderType?,
        val positionIdx: Int? = null,
    )
}
