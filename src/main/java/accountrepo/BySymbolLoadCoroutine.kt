/*
 * Reloads one symbol's positions when the cache has no list for it or either cache check holds,
 * fetching positions and instrument info concurrently, then emits that symbol's cached list.
 */
package accountrepo

import app.instruments.futures.FuturesInstrumentsInfo
import app.mapper.ResponseMapper
import exchange.model.PositionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun PositionRepositoryImpl.bySymbolLoadCoroutine(
    scope: CoroutineScope,
    symbol: String,
    onEmit: suspend (List<PositionInfo>) -> Unit
) {
    if (
        SessionStore.ordersBySymbol[symbol] == null ||
        hasSingleActive(symbol, SessionStore.ordersBySymbol) ||
        hasPairedInactive(symbol, SessionStore.ordersBySymbol)
    ) {
        val posDeferred = scope.async { positionAsyncCoroutine(symbol) }
        val instrumentDeferred = scope.async { instrumentsAsyncCoroutine(symbol) }
        // A missing instrument falls back to a default FuturesInstrumentsInfo, so mapping still
        // proceeds.
        val instrument = instrumentDeferred.await() ?: FuturesInstrumentsInfo()
        val posRes = posDeferred.await()
        val list = posRes.map { ResponseMapper.toFuturesPosition(it, instrument) }.toMutableList()
        synchronized(SessionStore.ordersBySymbol) {
            // The fresh list replaces the symbol's cached entries entirely, so an empty response
            // leaves an empty list.
            SessionStore.ordersBySymbol[symbol] = list
        }
    }
    onEmit(SessionStore.ordersBySymbol[symbol] ?: mutableListOf())
}
