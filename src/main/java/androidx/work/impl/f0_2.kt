/*
 * Room migration from schema 9 to 10: creates the key-value Preference table, then hands the
 * database to two helpers that move legacy preferences and the legacy id generator state into it.
 */
package androidx.work.impl

import android.content.Context
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.migrateLegacyIdGenerator
import androidx.room.migration.Migration as b_2
import androidx.sqlite.db.SupportSQLiteDatabase as i_2

/**
 * Migration 9 -> 10.
 */
class f0_2(
    private val context: Context,
) : b_2(9, 10) {
    override fun migrate(db: i_2) {
        // IF NOT EXISTS leaves an existing Preference table untouched if this statement runs
        // again.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, " +
                "`long_value` INTEGER, PRIMARY KEY(`key`))",
        )
        PreferenceUtils.migrateLegacyPreferences(context, db)
        migrateLegacyIdGenerator(context, db)
    }
}
