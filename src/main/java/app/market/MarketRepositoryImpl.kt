/*
 * Implements the market repository by forwarding every call unchanged to the injected MarketDao,
 * adding no caching, mapping or thread switching of its own.
 */
package app.market

import app.model.CoinPair
import app.model.MarketEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MarketRepositoryImpl @Inject constructor(private val marketDao: MarketDao) : MarketRepository {

  override fun observeMarkets(category: String): Flow<List<MarketEntity>> {
    return marketDao.observeMarkets(category)
  }

  override suspend fun isMarketSaved(baseAsset: String, quoteAsset: String): Boolean {
    return marketDao.isMarketSaved(baseAsset, quoteAsset)
  }

  override suspend fun getMarketById(id: String): CoinPair? {
    // The DAO call is not suspend, so it runs on whatever dispatcher the calling coroutine uses;
    // nothing here moves it off that thread.
    return marketDao.getMarketById(id)
  }

  override suspend fun saveMarket(coinPair: CoinPair) {
    // Returning the Unit result of insertMarket is the same as just calling it; saveMarket
    // finishes when the insert does.
    return marketDao.insertMarket(coinPair)
  }

  override suspend fun updateMarket(coinPair: MarketEntity) {
    marketDao.updateMarketEntity(coinPair)
  }

  override suspend fun removeMarket(coinPair: MarketEntity) {
    marketDao.deleteMarket(coinPair)
  }
}
