package accountrepo

import exchange.model.AssetPair
import kotlinx.coroutines.flow.Flow

/**
 * Each method exposes the asset pair list as a Flow.
 */
interface ItemsRepository {
    fun getAssetPairs(): Flow<List<AssetPair>>
    fun observeAssetPairs(): Flow<List<AssetPair>>
    fun fetchAssetPairs(): Flow<List<AssetPair>>
    fun loadAssetPairs(): Flow<List<AssetPair>>
}
