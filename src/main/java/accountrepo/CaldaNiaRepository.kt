/*
 * Declares the banner contract: list available promotion banners as a flow, and update a single
 * banner.
 */
package accountrepo

import app.caldania.model.CaldaNia as PromotionBanner
import kotlinx.coroutines.flow.Flow

interface CaldaNiaRepository {
    fun getAllAvailablePromotionBanners(): Flow<List<PromotionBanner>>

    fun updateBanner(caldaNia: PromotionBanner): Flow<Unit>

}
