/*
 * Defines the market store contract for callers, mirroring the DAO but naming insert and delete
 * saveMarket and removeMarket.
 */
package app.market

import app.model.CoinPair
import app.model.MarketEntity
import kotlinx.coroutines.flow.Flow

interface MarketRepository {

  fun observeMarkets(category: String): Flow<List<MarketEntity>>

  suspend fun isMarketSaved(baseAsset: String, quoteAsset: String): Boolean

  /**
   * Declared suspend here even though the DAO lookup beneath it is a plain function.
   */
  suspend fun getMarketById(id: String): CoinPair?

  suspend fun saveMarket(coinPair: CoinPair)

  suspend fun updateMarket(coinPair: MarketEntity)

  suspend fun removeMarket(coinPair: MarketEntity)
}
