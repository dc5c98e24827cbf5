/*
 * Declares four fetch operations, each returning a flow that yields lists of AssetPair.
 */
package accountrepo

import exchange.model.AssetPair
import kotlinx.coroutines.flow.Flow

interface ItemsRepository {
    fun fetchAssetItems(): Flow<List<AssetPair>>
    fun fetchFavoriteItems(): Flow<List<AssetPair>>
    fun fetchWatchlistItems(): Flow<List<AssetPair>>
    fun fetchSymbolItems(): Flow<List<AssetPair>>
}
