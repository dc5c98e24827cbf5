/*
 * Places one futures order through the repository: the requirements object is unpacked field by
 * field into createFuturesOrderWithDefaults, and the call's result becomes the flow's single
 * value.
 */
package app.position.usecase

import accountrepo.FuturesApi
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.TimeInForce
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlaceOrderUseCase @Inject constructor(
    private val orderRepository: FuturesApi,
) {
    /**
     * Cold flow: the order is placed when collected, and the returned order id is emitted.
     */
    fun execute(requirements: PlaceOrderRequirements): Flow<String?> = flow {
        // The call sits inside flow {}, so each collection places a new order and collecting twice
        // sends two orders; an exception from the repository reaches the collector.
        emit(
            orderRepository.createFuturesOrderWithDefaults(
                symbol = requirements.symbol,
                side = requirements.side,
                type = requirements.type,
                qty = requirements.amount,
                reduceOnly = requirements.reduceOnly,
                price = requirements.price,
                closeOnTrigger = requirements.closeOnTrigger,
                positionIdx = requirements.positionIdx,
                takeProfit = requirements.takeProfit,
                stopLoss = requirements.stopLoss,
                timeInForce = requirements.timeInForce,
            )
        )
    }

    /**
     * price is nullable and takeProfit, stopLoss and timeInForce default to null, so a plain order
     * needs only symbol, side, type, amount, reduceOnly, closeOnTrigger and positionIdx.
     */
    data class PlaceOrderRequirements(
        val symbol: String,
        val side: OrderSide,
        val type: OrderType,
        val amount: String,
        val reduceOnly: Boolean,
        val price: String?,
        val closeOnTrigger: Boolean,
        val positionIdx: Int,
        val takeProfit: String? = null,
        val stopLoss: String? = null,
        val timeInForce: TimeInForce? = null,
    )
}
