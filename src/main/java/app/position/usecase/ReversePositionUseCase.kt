/*
 * Reverses a futures position by placing two market orders one after another, each on the side
 * opposite the position and for its full size. The first is reduce-only and uses the position's
 * positionIdx; the second drops reduceOnly and takes its index from positionMode().
 */
package app.position.usecase

import accountrepo.FuturesApi
import exchange.model.OrderType
import exchange.model.PositionInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReversePositionUseCase @Inject constructor(
    private val orderRepository: FuturesApi,
) {

    /**
     * Cold flow: nothing is sent until collection, and each collection places both orders again.
     */
    fun run(requirements: Requirements): Flow<Pair<Int, Boolean>> = flow {
        val positionInfo = requirements.positionInfo
        orderRepository.createFuturesOrderWithDefaults(
            symbol = positionInfo.symbol,
            side = positionInfo.side.opposite(),
            type = OrderType.MARKET,
            qty = positionInfo.size,
            reduceOnly = true,
            positionIdx = positionInfo.positionIdx,
        )
        // Emits a string resource id and whether the reversal has finished
        emit(Pair(2132017945, false))

        // Reached only if the first order call returned without throwing.
        orderRepository.createFuturesOrderWithDefaults(
            symbol = positionInfo.symbol,
            side = positionInfo.side.opposite(),
            type = OrderType.MARKET,
            qty = positionInfo.size,
            positionIdx = positionInfo.positionMode(),
        )
        emit(Pair(2132017946, true))
    }

    data class Requirements(val positionInfo: PositionInfo)
}
