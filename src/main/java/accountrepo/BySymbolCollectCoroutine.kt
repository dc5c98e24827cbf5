/*
 * Runs the per-symbol load in a fresh coroutine scope, returning only after its concurrent fetches
 * complete.
 */
package accountrepo

import exchange.model.PositionInfo
import kotlinx.coroutines.coroutineScope

internal suspend fun PositionRepositoryImpl.bySymbolCollectCoroutine(
    symbol: String,
    onEmit: suspend (List<PositionInfo>) -> Unit
) {
    coroutineScope {
        bySymbolLoadCoroutine(this, symbol, onEmit)
    }
}
