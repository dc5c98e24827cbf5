/*
 * Declares storage access for saved markets, where inserts take a CoinPair while updates, deletes
 * and the observed list use MarketEntity.
 */
package app.market

import app.model.CoinPair
import app.model.MarketEntity
import kotlinx.coroutines.flow.Flow

interface MarketDao {

  fun observeMarkets(category: String): Flow<List<MarketEntity>>

  suspend fun isMarketSaved(baseAsset: String, quoteAsset: String): Boolean

  /**
   * This is not a suspend function, so it returns synchronously on the caller's thread.
   */
  fun getMarketById(id: String): CoinPair?

  suspend fun insertMarket(coinPair: CoinPair)

  suspend fun updateMarketEntity(coinPair: MarketEntity)

  suspend fun deleteMarket(coinPair: MarketEntity)
}
