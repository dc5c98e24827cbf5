package app.caldania.data

import app.caldania.model.CaldaNia

/**
 * Store interface for promotion banners.
 * This interface defines the contract for storage operations on promotion banners.
 */
interface CaldaNiaStore {
    /**
     * Inserts a promotion banner.
     *
     * @param banner The promotion banner to insert
     */
    suspend fun insert(banner: CaldaNia)

    /**
     * Deletes a promotion banner from storage.
     *
     * @param banner The promotion banner to delete
     */
    suspend fun delete(banner: CaldaNia)

    /**
     * Retrieves the active promotion banners for the current time.
     *
     * @return A list of active promotion banners
     */
    suspend fun getActiveBanners(): List<CaldaNia>
}
