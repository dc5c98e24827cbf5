/*
 * Contract for observing access config, reading symbol entries synchronously, and clearing a
 * cache.
 */
package accountrepo

import exchange.model.ProxyEntry
import exchange.model.UserAccess
import kotlinx.coroutines.flow.Flow

interface MarketRepository {
    fun observeConfig(): Flow<UserAccess>
    fun getSymbolList(): List<ProxyEntry>
    fun clearCache()
}
