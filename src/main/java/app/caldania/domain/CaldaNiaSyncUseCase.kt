package app.caldania.domain

import accountrepo.CaldaNiaRepository
import app.caldania.model.CaldaNia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case for syncing promotion banner data with the repository.
 */
class CaldaNiaSyncUseCase @Inject constructor(
    private val repository: CaldaNiaRepository
) {
    /**
     * Only the banner carried in the requirements reaches the repository, and its update flow is
     * returned without extra handling.
     */
    fun syncPromotionBanners(requirements: Requirements): Flow<Unit> {
        return repository.updateBanner(caldaNia = requirements.caldaNia)
    }

    /**
     * Requirements for the sync operation.
     * @property caldaNia The promotion banner to update
     */
    data class Requirements(
        val caldaNia: CaldaNia
    )
}
