package app.caldania.data

import app.caldania.model.CaldaNia
import javax.inject.Inject

/**
 * Implementation of the CaldaNiaStore interface that delegates
 * to the promotion banner DAO.
 */
class CaldaNiaStoreImpl @Inject constructor(
    private val dao: CaldaNiaDao
) : CaldaNiaStore {

    override suspend fun insert(banner: CaldaNia) {
        dao.insert(banner)
    }

    override suspend fun delete(banner: CaldaNia) {
        dao.delete(banner)
    }

    override suspend fun getActiveBanners(): List<CaldaNia> {
        // The clock is read on every call in epoch milliseconds, so the set of active banners
        // depends on when this runs.
        val currentTimestamp = System.currentTimeMillis()
        return dao.getActiveBanners(currentTimestamp)
    }
}
