/*
 * Fetches promotion banners from the account API, stores each mappable one in the local store,
 * then emits the store's active banners. The store is the single source for what is emitted.
 * Updating a banner removes it locally.
 */
package accountrepo

import app.mapper.CaldaNiaMapper
import app.caldania.data.CaldaNiaStore
import app.caldania.model.CaldaNia as PromotionBanner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import api.AccountApi
import javax.inject.Inject

class CaldaNiaRepositoryImpl @Inject constructor(
    private val dataSourceClyV1: AccountApi,
    private val caldaNiaLocalDataSource: CaldaNiaStore,
) : SessionStore(),
    CaldaNiaRepository {

    override fun updateBanner(
        caldaNia: PromotionBanner,
    ): Flow<Unit> = flow {
        // Updating only deletes the banner from the local store; nothing is sent to the API.
        caldaNiaLocalDataSource.delete(caldaNia)
        emit(Unit)
    }

    override fun getAllAvailablePromotionBanners(): Flow<List<PromotionBanner>> =
        flow {
            dataSourceClyV1.getPromotionBanners()?.forEach {
                val caldaNia = CaldaNiaMapper.toCaldaNia(it)
                // Entries the mapper turns into null are skipped, not stored.
                caldaNia?.let {
                    caldaNiaLocalDataSource.insert(caldaNia)
                }
            }
            val caldaNia = caldaNiaLocalDataSource.getActiveBanners()
            emit(caldaNia)
        }.catch {
            emit(caldaNiaLocalDataSource.getActiveBanners())
        }
}
