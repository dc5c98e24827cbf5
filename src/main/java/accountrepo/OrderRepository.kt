/*
 * Declares suspend calls that each return a Flow of order lists: spot history up to a limit, spot
 * open orders, and futures open orders, either all or by symbol and position index.
 */
package accountrepo

import exchange.model.FuturesOpenOrder
import exchange.model.SpotOpenOrder
import exchange.model.SpotOrderHistory
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun getSpotOrderHistory(limit: Int): Flow<List<SpotOrderHistory>>
    suspend fun provideFuturesOpenOrders(): Flow<List<FuturesOpenOrder>>
    suspend fun provideFuturesOpenOrderBySymbolAndPositionIdx(symbol: String, positionIdx: Int?): Flow<List<FuturesOpenOrder>>
    suspend fun provideSpotOpenOrders(): Flow<List<SpotOpenOrder>>
}
