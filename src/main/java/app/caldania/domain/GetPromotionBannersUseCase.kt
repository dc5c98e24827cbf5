/*
 * Passes the repository's Flow of available CaldaNia banners straight through to the caller,
 * without filtering or transforming the emitted lists.
 */
package app.caldania.domain

import accountrepo.CaldaNiaRepository
import app.caldania.model.CaldaNia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPromotionBannersUseCase @Inject constructor(
    private val repository: CaldaNiaRepository
) {
    fun getPromotionBanners(requirements: Params): Flow<List<CaldaNia>> {
        return repository.getAllAvailablePromotionBanners()
    }

    class Params
}
