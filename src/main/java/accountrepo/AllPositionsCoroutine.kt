/*
 * Rebuilds the shared per-symbol position cache from a single fetch of USDT-settled futures
 * positions, then emits the cache. Position subscriptions are dropped during the rebuild and
 * restored in finally, even on failure, before tickers are subscribed for every cached symbol.
 * With withPositions false the cache is emitted unchanged.
 */
package accountrepo

import app.mapper.ResponseMapper
import app.utils.isZeroNumber
import bybit.position.PositionDataSource
import exchange.model.PositionInfo
import exchange.model.ProductCategory

internal suspend fun PositionRepositoryImpl.allPositionsCoroutine(
    withPositions: Boolean,
    onEmit: suspend (Map<String, List<PositionInfo>>) -> Unit
) {
    if (withPositions) {
        unsubscribePositions()
        try {
        val positions = mutableListOf<PositionInfo>()
        val remote = positionDataSource.getAllPositionInfo(
            category = ProductCategory.FUTURES.value,
            settleCoin = "USDT",
            cursor = null
        ).list ?: emptyList()
        // Only positions with a present, non-zero size and an instrument known to the repository
        // are kept.
        remote.filter { (it.size?.isZeroNumber() == false) }.forEach { data ->
            val inst = futuresInstrumentsRepository.getBySymbol(data.symbol.orEmpty())
            if (inst != null) {
                positions.add(ResponseMapper.toFuturesPosition(data, inst))
            }
        }
        synchronized(SessionStore.ordersBySymbol) {
            // Positions missing from the response keep a zero size
            SessionStore.ordersBySymbol.values.flatten().forEach { it.size = "0.00" }
            positions.forEach { position ->
                val list = SessionStore.ordersBySymbol.getOrPut(position.symbol) { mutableListOf() }
                val match = list.find { existing ->
                    position.isSameSymbolAndSide(existing)
                }
                // The position is appended when no cached entry has the same symbol and side, or
                // when mergeFrom on that match returns null.
                if (match == null || match.mergeFrom(position) == null) {
                    list.add(position)
                }
            }
        }
        } finally {
            subscribePositions()
        }
        subscribeFuturesTickers(SessionStore.ordersBySymbol.keys)
    }
    onEmit(SessionStore.ordersBySymbol)
}
