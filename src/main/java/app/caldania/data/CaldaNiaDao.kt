/*
 * Declares suspending storage calls for CaldaNia records; active lookup is filtered by a timestamp
 * the caller supplies.
 */
package app.caldania.data

import app.caldania.model.CaldaNia

interface CaldaNiaDao {
    suspend fun insert(banner: CaldaNia)

    suspend fun delete(banner: CaldaNia)

    suspend fun getActiveBanners(currentTimestamp: Long): List<CaldaNia>
}
